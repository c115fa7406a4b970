/*
 * Sends navigation drawer selections to the drawer controller's callback: the remove_ads item
 * sends "offAds" and the subscribe item sends "subscribe", the same strings MenuActionHandler
 * matches. Every selection, matched or not, is reported as handled by returning true.
 */
package app.main;

import android.app.Activity;
import android.view.MenuItem;

import com.google.android.material.navigation.NavigationView;
import com.melralor.park.spacetech.R;

public final class NavigationItemListener
        implements NavigationView.OnNavigationItemSelectedListener {
    public final DrawerController navigationHost;
    public final Activity activity;

    public NavigationItemListener(
            final DrawerController navigationHost,
            final Activity activity) {
        this.navigationHost = navigationHost;
        this.activity = activity;
    }

    @Override
    public final boolean onNavigationItemSelected(final MenuItem item) {
        if (item.getItemId() == R.id.remove_ads) {
            navigationHost.callback.onMenuAction("offAds");
        } else if (item.getItemId() == R.id.subscribe) {
            navigationHost.callback.onMenuAction("subscribe");
        }
        return true;
    }
}
