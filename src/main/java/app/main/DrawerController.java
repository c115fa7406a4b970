/*
 * Connects the navigation drawer of one activity to this controller. The constructor finds the
 * NavigationView in the activity's layout and gives it a NavigationItemListener built from this
 * controller and the activity. The public callback field starts null and is set from outside.
 */
package app.main;

import android.annotation.SuppressLint;
import android.app.Activity;

import com.google.android.material.navigation.NavigationView;
import com.melralor.park.spacetech.R;

/** Navigation Drawer */
public class DrawerController {

    public final Activity activity;
    public NavigationCallback callback;

    /**
     * Silences the lint warning about resource ids that are not constant.
     */
    @SuppressLint("NonConstantResourceId")
    public DrawerController(final Activity activity) {
        this.activity = activity;

        // Set drawer listener
        final NavigationView navigationView = activity.findViewById(R.id.navigation_view);
        navigationView.setNavigationItemSelectedListener(new NavigationItemListener(this, activity));
    }

    public interface NavigationCallback {
        void onMenuAction(String action);
    }

}
