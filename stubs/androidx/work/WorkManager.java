// Stand-in for androidx.work's WorkManager: runs periodic work on the main looper, once per interval, while the app lives.
package androidx.work;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

public final class WorkManager {
    private static WorkManager instance;
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Set<String> scheduled = new HashSet<>();

    private WorkManager(Context context) {
        this.context = context;
    }

    public static synchronized WorkManager getInstance(Context context) {
        Context application = context.getApplicationContext();
        if (instance == null || instance.context != application) {
            instance = new WorkManager(application);
        }
        return instance;
    }

    /** Schedules the request under a name; with KEEP a name that is already scheduled stays as it is. */
    public void enqueueUniquePeriodicWork(String name, ExistingPeriodicWorkPolicy policy, final PeriodicWorkRequest request) {
        if (!scheduled.add(name)) {
            return;
        }
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    request.workerClass.getConstructor(Context.class, WorkerParameters.class)
                            .newInstance(context, new WorkerParameters()).doWork();
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("Cannot create " + request.workerClass, e);
                }
                handler.postDelayed(this, request.intervalMillis);
            }
        }, request.intervalMillis);
    }
}
