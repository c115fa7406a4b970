// Stand-in for androidx.work's ExistingPeriodicWorkPolicy.
package androidx.work;

public enum ExistingPeriodicWorkPolicy {
    /** Work already scheduled under the name stays as it is. */
    KEEP
}
