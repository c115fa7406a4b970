// Stand-in for the Play Billing library's acknowledge timeout.
package e.a.a.a;

public final class q implements Runnable {
    private final app.main.RelaunchActivityAction listener;

    public q(app.main.RelaunchActivityAction listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.relaunch(m.m);
    }
}
