// Stand-in for the Play Billing library's client: binds the store service and runs its calls off the main thread.
package e.a.a.a;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.Purchase;
import com.android.vending.billing.IInAppBillingService;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;

import org.json.JSONException;

public class c_2 extends b_2 {
    /** 0 disconnected, 1 connecting, 2 connected, 3 closed. */
    public int a_4;
    public String b;
    public Handler c;
    public p d;
    public Context e_4;
    public IInAppBillingService f;
    public l g;
    public boolean h;
    public boolean j;
    public boolean k;
    public boolean m_2;
    public boolean n;
    public boolean o;
    public boolean p;
    public ExecutorService q;

    public c_2(String version, boolean enablePendingPurchases, Context context,
            app.main.PurchaseAcknowledger listener) {
        this.b = version != null ? version : "stand-in-1";
        this.c = new Handler(Looper.getMainLooper());
        this.e_4 = context.getApplicationContext();
        this.d = new p(this.e_4, listener);
        this.p = enablePendingPurchases;
    }

    public boolean b() {
        return a_4 == 2 && f != null && g != null;
    }

    public Handler c() {
        return c;
    }

    public void d(final f_2 result) {
        final app.main.PurchaseAcknowledger listener = d.b.a;
        c.post(() -> listener.acknowledgePurchases(result, null));
    }

    public f_2 e() {
        return a_4 == 0 || a_4 == 3 ? m.l : m.j;
    }

    public Future<?> f(Callable<?> callable, long timeoutMs, final Runnable onTimeout, Handler handler) {
        if (q == null) {
            q = Executors.newCachedThreadPool(new i_2(this));
        }
        final Future<?> future;
        try {
            future = q.submit(callable);
        } catch (RejectedExecutionException ex) {
            e.f.b.a.f.f.a.f("BillingClient", "Async task was refused: " + ex);
            return null;
        }
        handler.postDelayed(() -> {
            if (!future.isDone()) {
                future.cancel(true);
                e.f.b.a.f.f.a.f("BillingClient", "Async task took too long and was cancelled.");
                if (onTimeout != null) {
                    onTimeout.run();
                }
            }
        }, (long) (timeoutMs * 0.95));
        return future;
    }

    @Override
    public void a(final String skuType, final g_2 listener) {
        if (!b()) {
            listener.a(m.l, new ArrayList<Purchase>());
            return;
        }
        Callable<Void> query = () -> {
            f_2 result = m.j;
            List<Purchase> purchases = new ArrayList<>();
            try {
                Bundle extras = new Bundle();
                extras.putString("playBillingLibraryVersion", b);
                // Only one page of purchases is fetched here: null is sent as the continuation
                // token and the reply's token is never read, whereas the Play Billing library
                // keeps calling getPurchases with each returned token until none is left.
                Bundle bundle = f.getPurchases(k ? 9 : 3, e_4.getPackageName(), skuType, null, extras);
                int code = e.f.b.a.f.f.a.a(bundle, "BillingClient");
                if (code != 0) {
                    result = new f_2();
                    result.a = code;
                } else {
                    ArrayList<String> items = bundle.getStringArrayList("INAPP_PURCHASE_ITEM_LIST");
                    ArrayList<String> data = bundle.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
                    ArrayList<String> signatures = bundle.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");
                    if (items != null && data != null && signatures != null) {
                        for (int i = 0; i < data.size(); i++) {
                            purchases.add(new Purchase(data.get(i), signatures.get(i)));
                        }
                        result = m.k;
                    }
                }
            } catch (Exception ex) {
                e.f.b.a.f.f.a.f("BillingClient", "Querying purchases failed: " + ex);
                purchases.clear();
                result = ex instanceof JSONException ? m.j : m.l;
            }
            final f_2 finalResult = result;
            c.post(() -> listener.a(finalResult, purchases));
            return null;
        };
        Runnable onTimeout = () -> listener.a(m.m, new ArrayList<Purchase>());
        if (f(query, 30000L, onTimeout, c) == null) {
            listener.a(e(), new ArrayList<Purchase>());
        }
    }
}
