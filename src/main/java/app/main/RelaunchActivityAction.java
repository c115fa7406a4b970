/*
 * Restarts MainActivity without animation: it starts a fresh instance, finishes the current one
 * and replaces the pending transition with no animations.
 */
package app.main;

import android.content.Intent;

import com.melralor.park.spacetech.MainActivity;

public final class RelaunchActivityAction {
    public final MainActivity activity;

    public RelaunchActivityAction(final MainActivity activity) {
        this.activity = activity;
    }

    public final void relaunch(final e.a.a.a.f_2 billingResult) {
        Intent intent = new Intent(activity, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivity(intent);
        activity.finish();
        activity.overridePendingTransition(0, 0);
    }
}
