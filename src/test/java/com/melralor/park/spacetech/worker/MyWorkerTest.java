package com.melralor.park.spacetech.worker;

import static app.TestSupport.query;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import app.main.SpaceDatabaseHelper;
import com.melralor.park.spacetech.MainActivity;
import com.melralor.park.spacetech.boosters.BoosterPage;
import com.melralor.park.spacetech.spacecrafts.SpacecraftPage;
import com.melralor.park.spacetech.stations.StationPage;

@RunWith(RobolectricTestRunner.class)
public class MyWorkerTest {

    @Test
    public void dailyWorkPostsAUnitThatOpensItsPage() {
        Robolectric.buildActivity(MainActivity.class).setup();
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(0, shadowOf(manager).size());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofDays(1));
        Notification notification = shadowOf(manager).getNotification(1);
        Intent page = shadowOf(notification.contentIntent).getSavedIntent();
        String unit = String.valueOf(page.getIntExtra("id_unit", 0));
        assertEquals("1", query("SELECT unit_use FROM unit WHERE id=?", unit));
        assertEquals(query("SELECT text_1 FROM unit_page WHERE id_lang=3 AND id_unit=?", unit),
                notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        List<String> pages = Arrays.asList(StationPage.class.getName(), SpacecraftPage.class.getName(), BoosterPage.class.getName());
        int group = Integer.parseInt(query("SELECT id_group FROM unit_page WHERE id_lang=3 AND id_unit=?", unit));
        assertEquals(pages.get(group - 1), page.getComponent().getClassName());
        assertTrue((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0);
    }

    @Test
    public void noUnitInUsePostsNothing() {
        Robolectric.buildActivity(MainActivity.class).setup();
        SQLiteDatabase db = new SpaceDatabaseHelper(RuntimeEnvironment.getApplication()).getWritableDatabase();
        db.execSQL("UPDATE unit SET unit_use=0");
        db.close();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofDays(1));
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(0, shadowOf(manager).size());
    }
}
