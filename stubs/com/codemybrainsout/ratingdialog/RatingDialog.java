// Stand-in for the Smart App Rate library's RatingDialog: a plain AlertDialog shown at every session-th launch until "never".
package com.codemybrainsout.ratingdialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

public class RatingDialog extends AlertDialog {
    private final Builder builder;

    public RatingDialog(Context context, Builder builder) {
        super(context);
        this.builder = builder;
        setTitle(builder.title);
        setButton(BUTTON_POSITIVE, builder.formTitle, (dialog, which) ->
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(builder.playstoreUrl))));
        setButton(BUTTON_NEGATIVE, builder.positiveText, (dialog, which) -> dialog.dismiss());
        setButton(BUTTON_NEUTRAL, builder.negativeText, (dialog, which) ->
                prefs().edit().putBoolean("never", true).apply());
    }

    private SharedPreferences prefs() {
        return getContext().getSharedPreferences("rating_dialog", Context.MODE_PRIVATE);
    }

    /** Counts a launch; shows the dialog when the count reaches the session number, then starts counting again. */
    @Override
    public void show() {
        SharedPreferences prefs = prefs();
        if (prefs.getBoolean("never", false)) {
            return;
        }
        int launches = prefs.getInt("launches", 0) + 1;
        if (launches < builder.session) {
            prefs.edit().putInt("launches", launches).apply();
            return;
        }
        prefs.edit().putInt("launches", 0).apply();
        super.show();
    }

    /** Dialog settings, filled in field by field. */
    public static class Builder {
        /** Title, "not now", "never", store url, "send review", "send", "cancel", "what to improve". */
        public String title, positiveText, negativeText, playstoreUrl, formTitle, submitText, cancelText, feedbackFormHint;
        /** Colour resource ids. */
        public int positiveTextColor, negativeTextColor, titleTextColor, ratingBarColor;
        public RatingDialogFormListener ratingDialogFormListener;
        /** Launch number at which the dialog shows. */
        public int session;

        public Builder(Context context) {
        }

        /** Listener of the feedback form. */
        public interface RatingDialogFormListener {
        }
    }
}
