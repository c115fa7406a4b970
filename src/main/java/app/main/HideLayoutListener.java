/*
 * Click listener that hides the given ConstraintLayout with GONE, so it no longer takes any layout
 * space.
 */
package app.main;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class HideLayoutListener implements View.OnClickListener {

    public final ConstraintLayout layout;

    public HideLayoutListener(final ConstraintLayout layout) {
        this.layout = layout;
    }

    @Override
    public final void onClick(final View v) {
        layout.setVisibility(View.GONE);
    }
}
