package app.quiz;

import com.melralor.park.spacetech.quiz.QuizMenu;

/**
 * Shared stateless callback whose handler reads a constant and discards the status.
 */
public final class IgnoreResultListener
   implements e.f.b.a.a.v.c_2 {
   public static final IgnoreResultListener INSTANCE = new IgnoreResultListener();

   @Override
   public final void a(e.f.b.a.a.v.b_2 status) {
      int initialValue = QuizMenu.INITIAL_VALUE;
   }
}
