// Stand-in for the Play Billing library's broadcast manager.
package e.a.a.a;

import android.content.Context;

public final class p {
    public final Context a_4;
    public final o b;

    public p(Context context, app.main.PurchaseAcknowledger listener) {
        this.a_4 = context;
        this.b = new o(this, listener);
    }

    /** Unregisters the receiver when it is registered. */
    public void a() {
        if (b.b) {
            a_4.unregisterReceiver(b);
            b.b = false;
        } else {
            e.f.b.a.f.f.a.f("BillingBroadcastManager", "Receiver is not registered.");
        }
    }
}
