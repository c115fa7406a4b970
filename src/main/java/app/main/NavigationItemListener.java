package app.main;

import android.app.Activity;

import com.google.android.material.navigation.NavigationView;

public final class NavigationItemListener
        implements NavigationView.a {
    public final DrawerController navigationHost;
    public final Activity activity;

    public NavigationItemListener(
            final DrawerController navigationHost,
            final Activity activity) {
        this.navigationHost = navigationHost;
        this.activity = activity;
    }
}
