/*
 * Shared, stateless instance of the rating dialog's form listener that declares no members of its
 * own.
 */
package app.main;

import com.codemybrainsout.ratingdialog.RatingDialog;

public final class NoOpCallback implements RatingDialog.Builder.RatingDialogFormListener {
    public static final NoOpCallback INSTANCE = new NoOpCallback();
}
