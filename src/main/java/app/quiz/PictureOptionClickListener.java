/*
 * Handles a tap on one answer option of a picture question. A correct option (flag 1) advances the
 * screen's position while it is below the question count, shows the new position as the counter,
 * and shows the next question after 500 ms. A wrong option (flag 0) takes a life, hides the
 * matching life icon and shows the bad-end screen when no lives remain. Either way, the tapped row
 * becomes unclickable and turns green for 1 or red for 0.
 */
package app.quiz;

import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.main.ViewChangeCallback;

import com.melralor.park.spacetech.R;
import com.melralor.park.spacetech.quiz.ChooseAnswerByPicture;

public final class PictureOptionClickListener
   implements ViewChangeCallback {
   public final PictureAdapter adapter;
   public final int position;
   public final PictureOptionHolder holder;

   public PictureOptionClickListener(PictureAdapter adapter, int position, PictureOptionHolder holder) {
      this.adapter = adapter;
      this.position = position;
      this.holder = holder;
   }

   @Override
   public final void onViewChanged(View view, int clickedPosition) {
      // Uses the position captured at bind time, not clickedPosition.
      int answer = this.adapter.items.get(this.position).correct;
      this.adapter.lastAnswer = answer;
      ChooseAnswerByPicture picture = ((PictureChoiceHandler) this.adapter.listener).picture;
      // The single & evaluates both sides; once position has reached questions.size(), a correct
      // tap advances nothing but the row still turns green.
      if ((answer == 1) & (picture.position < picture.questions.size())) {
         // Pre-increment: position 2 becomes 3, and 3 is the count shown; the runnable reads
         // position again when it runs 500 ms later.
         int count = ++picture.position;
         Fragment fragment = picture.infoFragment;
         String countText = String.valueOf(count);
         ((TextView) fragment.requireView().findViewById(R.id.textViewCountPicture)).setText(countText);
         // The no-argument Handler uses the looper of the calling thread, which is the UI thread
         // running this click.
         new Handler().postDelayed(new ShowPictureRunnable(picture), 500L);
      } else if (answer == 0) {
         int lives = picture.lives - 1;
         picture.lives = lives;
         Fragment fragment = picture.infoFragment;
         ImageView live1 = (ImageView) fragment.requireView().findViewById(R.id.imageViewLive1);
         ImageView live2 = (ImageView) fragment.requireView().findViewById(R.id.imageViewLive2);
         ImageView live3 = (ImageView) fragment.requireView().findViewById(R.id.imageViewLive3);
         // hide the life icon that was just lost
         if (lives != 0) {
            if (lives != 1) {
               if (lives == 2) {
                  live1.setVisibility(View.INVISIBLE);
               }
            } else {
               live2.setVisibility(View.INVISIBLE);
            }
         } else {
            live3.setVisibility(View.INVISIBLE);
         }
         // Checks the field, so a count that has gone below zero also shows the bad end.
         if (picture.lives < 1) {
            picture.badEndFragment.setEndVisible(Boolean.TRUE);
         }
      }
      // Disables only the tapped row; the other rows stay tappable.
      view.setClickable(false);
      answer = this.adapter.lastAnswer;
      // Flags other than 0 and 1 leave the background unchanged.
      if (answer != 0) {
         if (answer != 1) {
            return;
         }

         this.holder.layoutView.setBackgroundResource(R.drawable.quiz_button_back_green);
         return;
      }

      this.holder.layoutView.setBackgroundResource(R.drawable.quiz_button_back_red);
   }
}
