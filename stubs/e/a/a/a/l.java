// Stand-in for the Play Billing library's connection to the store service.
package e.a.a.a;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.android.vending.billing.IInAppBillingService;

import java.util.concurrent.Callable;

public final class l implements ServiceConnection {
    public final Object a_4 = new Object();
    /** Set when the client ends the connection. */
    public boolean b;
    public d_2 c;
    public final c_2 d;

    public l(c_2 client, d_2 listener) {
        this.d = client;
        this.c = listener;
    }

    public void a(final f_2 result) {
        synchronized (a_4) {
            if (!b && c != null) {
                final d_2 listener = c;
                d.c().post(() -> listener.a(result));
            }
        }
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        e.f.b.a.f.f.a.e("BillingClient", "Billing service connected.");
        // Only an in-process service is supported: there is no proxy for a remote binder.
        d.f = (IInAppBillingService) binder.queryLocalInterface(IInAppBillingService.DESCRIPTOR);
        Callable<Void> setup = () -> {
            int apiVersion = 0;
            try {
                String packageName = d.e_4.getPackageName();
                for (int version = 15; version >= 3; version--) {
                    if (d.f.isBillingSupported(version, packageName, "inapp") == 0) {
                        apiVersion = version;
                        break;
                    }
                }
                d.k = apiVersion >= 9;
                d.j = apiVersion >= 6;
                d.h = apiVersion >= 3 && d.f.isBillingSupported(3, packageName, "subs") == 0;
            } catch (Exception ex) {
                e.f.b.a.f.f.a.f("BillingClient", "Billing setup failed: " + ex);
                apiVersion = 0;
            }
            if (apiVersion >= 3) {
                d.a_4 = 2;
                a(m.k);
            } else {
                d.a_4 = 0;
                d.f = null;
                a(m.c);
            }
            return null;
        };
        if (d.f(setup, 30000L, new j_2(this), d.c()) == null) {
            a(d.e());
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        e.f.b.a.f.f.a.f("BillingClient", "Billing service disconnected.");
        d.f = null;
        d.a_4 = 0;
    }
}
