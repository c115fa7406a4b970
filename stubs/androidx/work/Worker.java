// Stand-in for androidx.work's Worker: a piece of background work that WorkManager runs.
package androidx.work;

import android.content.Context;

public abstract class Worker {
    private final Context context;

    public Worker(Context context, WorkerParameters workerParams) {
        this.context = context.getApplicationContext();
    }

    public final Context getApplicationContext() {
        return context;
    }

    public abstract Result doWork();

    public void onStopped() {
    }

    public abstract static class Result {
        /** Success. */
        public static final class Success extends Result {
        }
    }
}
