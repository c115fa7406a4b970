// Stand-in for the Play Billing library's PURCHASES_UPDATED receiver.
package e.a.a.a;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;

public final class o extends BroadcastReceiver {
    public final app.main.PurchaseAcknowledger a;
    /** Whether this receiver is registered. */
    public boolean b;
    public final p c;

    public o(p manager, app.main.PurchaseAcknowledger listener) {
        this.c = manager;
        this.a = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle extras = intent.getExtras();
        f_2 result = new f_2();
        result.a = e.f.b.a.f.f.a.a(extras, "BillingBroadcastManager");
        a.acknowledgePurchases(result, purchases(extras));
    }

    /** The purchases in the extras, or null when there are none or they do not parse. */
    private static List<Purchase> purchases(Bundle extras) {
        if (extras == null) {
            return null;
        }
        List<String> data = extras.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
        List<String> signatures = extras.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");
        if (data == null && extras.getString("INAPP_PURCHASE_DATA") != null) {
            data = Collections.singletonList(extras.getString("INAPP_PURCHASE_DATA"));
            signatures = Collections.singletonList(extras.getString("INAPP_DATA_SIGNATURE"));
        }
        if (data == null) {
            return null;
        }
        List<Purchase> purchases = new ArrayList<>();
        try {
            for (int i = 0; i < data.size(); i++) {
                String signature = signatures != null && i < signatures.size() ? signatures.get(i) : null;
                purchases.add(new Purchase(data.get(i), signature));
            }
        } catch (JSONException ex) {
            e.f.b.a.f.f.a.f("BillingBroadcastManager", "Could not parse a purchase: " + ex);
            return null;
        }
        return purchases;
    }
}
