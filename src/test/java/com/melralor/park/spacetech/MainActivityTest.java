package com.melralor.park.spacetech;

import static app.TestSupport.query;
import static app.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.Arrays;

import app.main.FragmentTabAdapter;
import app.main.SpaceDatabaseHelper;
import com.melralor.park.spacetech.quiz.QuizMenu;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static boolean hasGuide(MainActivity activity) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        for (int i = 0; i < decor.getChildCount(); i++) {
            if (decor.getChildAt(i) instanceof smartdevelop.ir.eram.showcaseviewlib.GuideView) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void startShowsTabsToolbarDrawerFabBannerAndGuide() {
        MainActivity activity = start();

        assertTrue(new File(SpaceDatabaseHelper.databasePath + "db_space.db").exists());
        FragmentTabAdapter tabs = (FragmentTabAdapter) activity.viewPager.getAdapter();
        assertEquals(Arrays.asList("Spacecraft", "Space stations", "Launch vehicles", "Quiz"), tabs.titles);
        assertEquals(0, activity.viewPager.getCurrentItem());
        Toolbar toolbar = activity.findViewById(R.id.bottom_app_bar);
        assertNotNull(activity.getActionBar());
        assertNotNull(toolbar.getMenu().findItem(R.id.app_bar_info));
        assertEquals(View.GONE, activity.findViewById(R.id.navigation_view).getVisibility());
        // the banner is in the window and, once loaded, the content is padded below it
        assertNotNull(activity.adManager);
        assertEquals(activity.adManager.adView.getMinHeight(), activity.findViewById(R.id.drawer_layout).getPaddingTop());
        assertTrue(hasGuide(activity));
        // the rating dialog waits for the 7th launch
        assertNull(ShadowDialog.getLatestDialog());

        activity.fab.performClick();
        assertEquals(QuizMenu.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void guideShowsOncePerVersionAndRatingDialogAtSeventhLaunch() {
        assertTrue(hasGuide(start()));
        for (int launch = 2; launch < 7; launch++) {
            assertFalse(hasGuide(start()));
            assertNull(ShadowDialog.getLatestDialog());
        }
        start();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void toolbarMenuShowsHomeInfoAndDrawer() throws Exception {
        MainActivity activity = start();
        Toolbar toolbar = activity.findViewById(R.id.bottom_app_bar);

        activity.viewPager.setCurrentItem(2);
        toolbar.getMenu().performIdentifierAction(R.id.app_bar_home, 0);
        assertEquals(0, activity.viewPager.getCurrentItem());

        toolbar.getMenu().performIdentifierAction(R.id.app_bar_info, 0);
        View info = activity.findViewById(R.id.constraintLayoutInfo);
        assertEquals(View.VISIBLE, info.getVisibility());
        assertEquals(query("SELECT info FROM info WHERE id_lang=3"),
                ((TextView) activity.findViewById(R.id.textViewInfo)).getText().toString());
        activity.findViewById(R.id.close).performClick();
        assertEquals(View.GONE, info.getVisibility());

        // the navigation button is any other item: it opens the drawer
        toolbar.getChildAt(0).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.navigation_view).getVisibility());
    }

    @Test
    public void drawerPurchaseItemsShowTheBillingErrorWithoutStore() {
        MainActivity activity = start();
        assertEquals(0, ((e.a.a.a.c_2) activity.billingClient).a_4);

        activity.findViewById(R.id.remove_ads).performClick();
        assertEquals(activity.getString(R.string.error_billing), ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        activity.findViewById(R.id.subscribe).performClick();
        assertEquals(activity.getString(R.string.error_billing), ShadowToast.getTextOfLatestToast());
        assertEquals("0", query("SELECT max(pu_date) FROM group_pu"));
    }

    @Test
    @Config(qualifiers = "ru")
    public void russianDeviceReadsLanguageOne() {
        MainActivity activity = start();
        assertEquals(query("SELECT group_name FROM group_units WHERE id_lang=1 LIMIT 1 OFFSET 1"),
                ((FragmentTabAdapter) activity.viewPager.getAdapter()).titles.get(0));
    }

    @Test
    public void olderDatabaseIsReplacedAtStart() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File file = app.getDatabasePath("db_space.db");
        file.getParentFile().mkdirs();
        try (InputStream in = app.getResources().openRawResource(R.raw.db_space);
             FileOutputStream out = new FileOutputStream(file)) {
            in.transferTo(out);
        }
        SQLiteDatabase old = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        old.execSQL("UPDATE info SET info='old'");
        old.setVersion(1);
        old.close();

        start();
        waitUntil(() -> true);
        assertFalse("old".equals(query("SELECT info FROM info WHERE id_lang=3")));
        assertEquals("2", query("PRAGMA user_version"));
    }
}
