// Stand-in for the Play Billing library's acknowledge task.
package e.a.a.a;

import android.os.Bundle;

import java.util.concurrent.Callable;

public final class r implements Callable<Void> {
    private final c_2 client;
    private final a params;
    private final app.main.RelaunchActivityAction listener;

    public r(c_2 client, a params, app.main.RelaunchActivityAction listener) {
        this.client = client;
        this.params = params;
        this.listener = listener;
    }

    @Override
    public Void call() {
        f_2 result;
        try {
            Bundle extras = new Bundle();
            extras.putString("playBillingLibraryVersion", client.b);
            Bundle response = client.f.acknowledgePurchase(9, client.e_4.getPackageName(), params.a, extras);
            result = new f_2();
            result.a = e.f.b.a.f.f.a.a(response, "BillingClient");
        } catch (Exception ex) {
            e.f.b.a.f.f.a.f("BillingClient", "Acknowledging the purchase failed: " + ex);
            result = m.l;
        }
        final f_2 finalResult = result;
        client.c().post(() -> listener.relaunch(finalResult));
        return null;
    }
}
