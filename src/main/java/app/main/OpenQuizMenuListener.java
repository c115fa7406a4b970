/*
 * Click listener that opens the quiz menu screen and finishes the main activity, so the main
 * activity is no longer on the back stack behind the quiz.
 */
package app.main;

import android.content.Intent;
import android.view.View;

import com.melralor.park.spacetech.MainActivity;
import com.melralor.park.spacetech.quiz.QuizMenu;

public final class OpenQuizMenuListener implements View.OnClickListener {

    public final MainActivity activity;

    public OpenQuizMenuListener(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        activity.startActivity(new Intent(activity.getApplicationContext(), QuizMenu.class));
        activity.finish();
    }
}
