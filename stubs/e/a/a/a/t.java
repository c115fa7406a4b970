// Stand-in for the Play Billing library's sku details query task.
package e.a.a.a;

import android.os.Bundle;

import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.json.JSONException;

public final class t implements Callable<Void> {
    private final c_2 client;
    private final String skuType;
    private final ArrayList<n> skus;
    private final app.main.SkuDetailsCollector listener;

    public t(c_2 client, String skuType, ArrayList<n> skus, app.main.SkuDetailsCollector listener) {
        this.client = client;
        this.skuType = skuType;
        this.skus = skus;
        this.listener = listener;
    }

    @Override
    public Void call() {
        f_2 result;
        List<SkuDetails> details = null;
        try {
            ArrayList<String> ids = new ArrayList<>();
            for (n sku : skus) {
                ids.add(sku.a);
            }
            Bundle skuBundle = new Bundle();
            skuBundle.putStringArrayList("ITEM_ID_LIST", ids);
            Bundle extras = new Bundle();
            extras.putString("playBillingLibraryVersion", client.b);
            Bundle response = client.f.getSkuDetails(3, client.e_4.getPackageName(), skuType, skuBundle, extras);
            result = new f_2();
            result.a = e.f.b.a.f.f.a.a(response, "BillingClient");
            if (result.a == 0) {
                ArrayList<String> jsonList = response.getStringArrayList("DETAILS_LIST");
                if (jsonList == null) {
                    result = m.j;
                } else {
                    details = new ArrayList<>();
                    for (String json : jsonList) {
                        details.add(new SkuDetails(json));
                    }
                }
            }
        } catch (Exception ex) {
            e.f.b.a.f.f.a.f("BillingClient", "Querying sku details failed: " + ex);
            result = ex instanceof JSONException ? m.j : m.l;
            details = null;
        }
        final f_2 finalResult = result;
        final List<SkuDetails> finalDetails = details;
        client.c().post(() -> listener.storeSkuDetails(finalResult, finalDetails));
        return null;
    }
}
