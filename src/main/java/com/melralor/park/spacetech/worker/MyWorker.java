/*
 * Background work that picks a random unit whose unit_use is 1 from the local database, loads that
 * unit's group and text for the current region code, and posts a high-importance notification that
 * opens a page chosen by the group. doWork fills ids_unit, then loadUnitText stores id_group and
 * text_1 in fields, and showNotification receives them as arguments, so loadUnitText has to run
 * first. An exception anywhere in that chain is only logged, and the work still reports success.
 */
package com.melralor.park.spacetech.worker;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.melralor.park.spacetech.MainActivity;
import com.melralor.park.spacetech.R;
import com.melralor.park.spacetech.boosters.BoosterPage;
import com.melralor.park.spacetech.spacecrafts.SpacecraftPage;
import com.melralor.park.spacetech.stations.StationPage;

import app.main.LanguageRegionResolver;
import app.main.SpaceDatabaseHelper;

import java.util.ArrayList;
import java.util.Random;

public class MyWorker extends Worker {

    /**
     * Rebuilt on every doWork run from the ids of units with unit_use set to 1.
     */
    public ArrayList<Integer> ids_unit = new ArrayList<>();
    /**
     * Set by loadUnitText from the last matching row; if no row matches, text_1 and id_group keep
     * their previous values (null and 0 on a fresh instance).
     */
    public String text_1;
    public int id_group;

    public MyWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    /**
     * On Android O and later it creates the channel "my_channel_id_01" before posting, and the
     * builder below must use that same channel id.
     */
    public final void showNotification(Context context, String body, int id_unit, int id_group) {

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // If on Oreo then notification required a notification channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String id = "my_channel_id_01";
            CharSequence name_ch = "My Notifications";
            String Description = "Channel description";
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel mChannel = new NotificationChannel(id, name_ch, importance);
            mChannel.setDescription(Description);
            mChannel.enableLights(true);
            mChannel.setLightColor(Color.BLUE);
            mChannel.setVibrationPattern(new long[]{0, 100, 500, 100});
            mChannel.enableVibration(false);
            notificationManager.createNotificationChannel(mChannel);
        }

        Bundle bundle = new Bundle();
        bundle.putInt("id_unit", id_unit);

        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        // Group 1 opens StationPage, 2 opens SpacecraftPage and 3 opens BoosterPage, each with
        // id_unit as an extra; any other value, such as 0 when no row was loaded, opens
        // MainActivity without extras.
        if (id_group == 1) {
            intent = new Intent(getApplicationContext(), StationPage.class);
            intent.putExtras(bundle);
        }

        if (id_group == 2) {
            intent = new Intent(getApplicationContext(), SpacecraftPage.class);
            intent.putExtras(bundle);
        }

        if (id_group == 3) {
            intent = new Intent(getApplicationContext(), BoosterPage.class);
            intent.putExtras(bundle);
        }

        // Request code 0 with FLAG_UPDATE_CURRENT makes a later notification replace the extras of
        // the existing pending intent, and FLAG_ONE_SHOT allows it to fire only once.
        PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), 0,
                intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationCompat.Builder mBuilder
                = new NotificationCompat.Builder(context, "my_channel_id_01");

        mBuilder.mContentIntent = pendingIntent;
        mBuilder.setAutoCancel(true);
        mBuilder.mNotification.icon = R.drawable.app_icon;
        NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();
        // The expanded text is capped at the support library's maximum length, while the collapsed
        // text below uses the body as it is.
        style.mBigText = NotificationCompat.Builder.limitCharSequenceLength(body);
        mBuilder.setStyle(style);
        mBuilder.setContentText(body);
        // Notification id 1 is fixed, so each new notification replaces the one still showing.
        notificationManager.notify(1, mBuilder.build());

    }

    /**
     * Opens the database, reads the group and text of one unit in the current language, and closes
     * the database again; the loop overwrites the fields, so the last of several matching rows
     * wins.
     */
    public void loadUnitText(Context context, int unitId) {
        SQLiteOpenHelper dbHelper = new SpaceDatabaseHelper(context);

        SQLiteDatabase db = dbHelper.getWritableDatabase();
        LanguageRegionResolver resolver = new LanguageRegionResolver();
        String regionCode = resolver.getRegionCode();

        // The filter is built by concatenation; with a region code of 2 and unitId 7 it reads
        // "unit_page.id_lang=2 and unit_page.id_unit=7".
        Cursor cursor = db.query("unit_page", new String[]{"id_group", "text_1"},
                "unit_page.id_lang=" + regionCode + " and unit_page.id_unit=" + unitId, null, null, null, null);

        // Read errors are printed and swallowed, and the cursor and database are still closed
        // afterwards because the close calls sit outside the try.
        try {
            while (cursor.moveToNext()) {

                id_group = cursor.getInt(0);
                text_1 = cursor.getString(1);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        cursor.close();
        db.close();
    }

    @NonNull
    @Override
    public Result doWork() {
        try {
            Log.d("workmng", "doWork: start normal time");

            Context context = getApplicationContext();

            // A new list on each run keeps ids from earlier runs from piling up.
            ids_unit = new ArrayList<Integer>();
            SpaceDatabaseHelper sqLiteOpenHelper = new SpaceDatabaseHelper(context);
            String query = "SELECT id FROM unit  WHERE unit_use=1;";
            SQLiteDatabase db = sqLiteOpenHelper.getWritableDatabase();
            Cursor cursor = db.rawQuery(query, null);
            int id;
            try {
                while (cursor.moveToNext()) {
                    id = cursor.getInt(0);
                    ids_unit.add(id);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            cursor.close();
            db.close();

            Random random = new Random();
            // With 5 ids, index is 0 to 4. With none, nextInt(0) throws and the outer catch skips the
            // notification.
            int index = random.nextInt(ids_unit.size());
            int unitId = ids_unit.get(index);
            // This has to come before showNotification, because it sets the text_1 and id_group
            // read on the next call.
            loadUnitText(getApplicationContext(), unitId);

            Log.d("workmng", "doWork 1: Start");
            showNotification(getApplicationContext(), text_1, unitId, id_group);

        } catch (Exception e) {
            Log.d("workmng", "doWork: error");
        }

        Log.d("workmng", "doWork: end");
        // Success is returned even after an error, so WorkManager does not retry a failed run.
        return new Result.Success();
    }

    @Override
    public void onStopped() {
        super.onStopped();
    }
}
