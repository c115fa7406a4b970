/*
 * Returns from the good-end screen to the quiz menu: it starts QuizMenu, finishes the current
 * activity and clears Glide's memory cache. Unlike the bad-end menu button, it saves no progress.
 */
package app.quiz;

import android.content.Intent;
import android.view.View;

import com.bumptech.glide.Glide;
import com.melralor.park.spacetech.quiz.GoodEndFragment;
import com.melralor.park.spacetech.quiz.QuizMenu;

public final class GoodEndMenuClickListener
    implements View.OnClickListener {
   public final GoodEndFragment fragment;

   public GoodEndMenuClickListener(GoodEndFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      GoodEndFragment fragment = this.fragment;
      Intent intent = new Intent(fragment.getContext(), QuizMenu.class);
      fragment.startActivity(intent);
      fragment.requireActivity().finish();
      Glide.get(fragment.requireContext()).clearMemory();
      System.gc();
   }
}
