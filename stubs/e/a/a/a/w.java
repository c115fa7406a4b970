// Stand-in for the Play Billing library's sku details timeout.
package e.a.a.a;

public final class w implements Runnable {
    private final app.main.SkuDetailsCollector listener;

    public w(app.main.SkuDetailsCollector listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.storeSkuDetails(m.m, null);
    }
}
