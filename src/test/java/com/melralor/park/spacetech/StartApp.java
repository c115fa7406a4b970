package com.melralor.park.spacetech;

import static app.TestSupport.registerStore;
import static app.TestSupport.waitUntil;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import app.main.FragmentTabAdapter;
import app.main.booster.BoosterItem;
import app.main.groups.GroupListFragment;
import com.android.vending.billing.InAppBillingStandIn;

/**
 * Starts the app as its host does and prints what the start screen shows; not a test.
 * Run: mvn -q test -Dtest=StartApp   (writes target/start-screen.png)
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        registerStore(new InAppBillingStandIn(RuntimeEnvironment.getApplication()));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        FragmentTabAdapter tabs = (FragmentTabAdapter) activity.viewPager.getAdapter();
        GroupListFragment first = (GroupListFragment) tabs.fragments.get(0);
        waitUntil(() -> first.adapter != null && activity.skuDetailsMap.size() == 2);

        System.out.println("Tabs: " + tabs.titles);
        System.out.println("Tab " + tabs.titles.get(0) + ", newest first:");
        for (BoosterItem item : first.adapter.items) {
            System.out.println("  " + item.name + " (" + item.country + ", " + item.start + ")");
        }
        System.out.println("Store SKUs: " + activity.skuDetailsMap.keySet());

        View window = activity.getWindow().getDecorView();
        Bitmap picture = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(picture));
        File file = new File("target/start-screen.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Window picture: " + file.getAbsolutePath());
    }
}
