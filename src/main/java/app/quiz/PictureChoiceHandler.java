/*
 * Carries the picture quiz screen into PictureAdapter; PictureOptionClickListener casts the
 * adapter's callback back to this class to reach the screen.
 */
package app.quiz;

import com.melralor.park.spacetech.quiz.ChooseAnswerByPicture;

public final class PictureChoiceHandler implements PictureAdapter.PictureChoiceCallback {
    public final ChooseAnswerByPicture picture;

    public PictureChoiceHandler(ChooseAnswerByPicture picture) {
        this.picture = picture;
    }
}
