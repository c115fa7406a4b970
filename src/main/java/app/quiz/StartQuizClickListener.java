/*
 * Starts the picture quiz for a tapped playable row. It reads the quiz id and difficulty from the
 * adapter's list at the position captured at bind time, maps the quiz id to a group id, and passes
 * all three to ChooseAnswerByPicture as the extras idQuiz, difficult and idGroup. It then finishes
 * the list activity, so it is removed from the back stack.
 */
package app.quiz;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.main.ViewChangeCallback;

import com.melralor.park.spacetech.quiz.ChooseAnswerByPicture;

public final class StartQuizClickListener
   implements ViewChangeCallback {
   public final QuizAdapter adapter;
   public final int position;

   public StartQuizClickListener(QuizAdapter adapter, int position) {
      this.adapter = adapter;
      this.position = position;
   }

   @Override
   public final void onViewChanged(View view, int clickedPosition) {
      QuizAdapter adapter = this.adapter;
      int position = this.position;
      int quizId = adapter.items.get(position).id;
      int difficulty = adapter.items.get(position).difficulty;
      // group id that belongs to the chosen quiz
      int groupId = 0;
      // Fixed mapping: quiz 1 gives 2, 2 gives 1, 3 gives 3, 4 gives 10, 5 gives 20 and 6 gives
      // 30; any other id keeps 0.
      if (quizId != 1) {
         if (quizId == 2) {
            groupId = 1;
         } else if (quizId == 3) {
            groupId = 3;
         } else if (quizId == 4) {
            groupId = 10;
         } else if (quizId == 5) {
            groupId = 20;
         } else if (quizId == 6) {
            groupId = 30;
         }
      } else {
         groupId = 2;
      }

      Bundle bundle = new Bundle();
      bundle.putInt("idQuiz", quizId);
      bundle.putInt("difficult", difficulty);
      bundle.putInt("idGroup", groupId);
      Intent intent = new Intent(adapter.activity, ChooseAnswerByPicture.class);
      intent.putExtras(bundle);
      adapter.activity.startActivity(intent);
      adapter.activity.finish();
   }
}
