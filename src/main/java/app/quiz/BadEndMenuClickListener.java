/*
 * Returns from the bad-end screen to the quiz menu. The tap first saves the fragment's
 * selectedIndex as the answer count for its quizId through QuizProgressStore, then starts
 * QuizMenu, finishes the current activity and clears Glide's memory cache.
 */
package app.quiz;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.bumptech.glide.Glide;
import com.melralor.park.spacetech.quiz.BadEndFragment;
import com.melralor.park.spacetech.quiz.QuizMenu;

public final class BadEndMenuClickListener
    implements View.OnClickListener {
   public final BadEndFragment fragment;

   public BadEndMenuClickListener(BadEndFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      BadEndFragment fragment = this.fragment;
      QuizProgressStore progressStore = fragment.progressHelper;
      int answerCount = fragment.selectedIndex;
      int quizId = fragment.quizId;
      Context context = fragment.getContext();
      // Runs synchronously, so the progress and record are written before the menu activity
      // starts.
      progressStore.saveProgress(answerCount, quizId, context);
      fragment.startActivity(new Intent(fragment.getContext(), QuizMenu.class));
      fragment.requireActivity().finish();
      Glide.get(fragment.requireContext()).clearMemory();
      System.gc();
   }
}
