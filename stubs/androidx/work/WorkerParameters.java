// Stand-in for androidx.work's WorkerParameters.
package androidx.work;

public final class WorkerParameters {
}
