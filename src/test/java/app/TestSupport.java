package app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.IntentFilter;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.IBinder;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import app.main.SpaceDatabaseHelper;

/** What the tests share: waiting for the app's threads, the store stand-in's registration, reading the database. */
public final class TestSupport {
    public static final ComponentName STORE =
            new ComponentName("com.android.vending", "com.android.vending.billing.InAppBillingStandIn");

    /** Runs the main looper until the condition holds, giving the app's other threads time; fails after 10 s. */
    public static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("condition not reached");
    }

    /** Registers a store service for com.android.vending, as a device with the store has it. */
    public static void registerStore(IBinder store) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).addServiceIfNotPresent(STORE);
        shadowOf(app.getPackageManager()).addIntentFilterForService(STORE,
                new IntentFilter("com.android.vending.billing.InAppBillingService.BIND"));
        shadowOf(app).setComponentNameAndServiceForBindService(STORE, store);
    }

    /** The first column of the first row of a query on the app's database. */
    public static String query(String sql, String... args) {
        SQLiteDatabase db = new SpaceDatabaseHelper(RuntimeEnvironment.getApplication()).getWritableDatabase();
        try (Cursor cursor = db.rawQuery(sql, args)) {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        } finally {
            db.close();
        }
    }
}
