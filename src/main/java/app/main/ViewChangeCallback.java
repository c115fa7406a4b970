/*
 * Single-method callback taking a child view and its integer position.
 */
package app.main;

import android.view.View;

public interface ViewChangeCallback {

    void onViewChanged(View child, int position);
}
