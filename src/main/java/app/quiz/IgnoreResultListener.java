package app.quiz;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.melralor.park.spacetech.quiz.QuizMenu;

/**
 * Shared stateless callback whose handler reads a constant and discards the status.
 */
public final class IgnoreResultListener
   implements OnInitializationCompleteListener {
   public static final IgnoreResultListener INSTANCE = new IgnoreResultListener();

   @Override
   public final void onInitializationComplete(InitializationStatus status) {
      int initialValue = QuizMenu.INITIAL_VALUE;
   }
}
