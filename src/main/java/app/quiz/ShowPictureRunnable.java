/*
 * Delayed step that shows the question at the screen's current position; position is read when the
 * runnable runs, not when it is posted. PictureOptionClickListener posts it 500 ms after a correct
 * answer.
 */
package app.quiz;

import com.melralor.park.spacetech.quiz.ChooseAnswerByPicture;

public final class ShowPictureRunnable
    implements Runnable {
   public final ChooseAnswerByPicture picture;

   public ShowPictureRunnable(ChooseAnswerByPicture picture) {
      this.picture = picture;
   }

   @Override
   public final void run() {
      ChooseAnswerByPicture picture = this.picture;
      picture.showQuestion(picture.position);
   }
}
