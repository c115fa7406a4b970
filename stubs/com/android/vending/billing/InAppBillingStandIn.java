// Stand-in for the Play Store billing service: NOT a real store; it owns nothing and refuses every purchase.
package com.android.vending.billing;

import android.content.Context;
import android.os.Binder;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.widget.Toast;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class InAppBillingStandIn extends Binder implements IInAppBillingService {
    private static final String REFUSAL = "The stand-in billing store refuses purchases.";
    private final Context context;

    public InAppBillingStandIn(Context context) {
        this.context = context;
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public int isBillingSupported(int apiVersion, String packageName, String type) {
        return apiVersion <= 9 && ("inapp".equals(type) || "subs".equals(type)) ? 0 : 3;
    }

    @Override
    public Bundle getSkuDetails(int apiVersion, String packageName, String type, Bundle skusBundle,
            Bundle extraParams) {
        ArrayList<String> details = new ArrayList<>();
        try {
            for (String id : skusBundle.getStringArrayList("ITEM_ID_LIST")) {
                details.add(new JSONObject().put("productId", id).put("type", type).put("title", id)
                        .put("price", "not for sale").put("packageName", packageName).toString());
            }
        } catch (JSONException ex) {
            throw new IllegalStateException(ex);
        }
        Bundle answer = code(0);
        answer.putStringArrayList("DETAILS_LIST", details);
        return answer;
    }

    @Override
    public Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String developerPayload) {
        return refuse();
    }

    @Override
    public Bundle getBuyIntentExtraParams(int apiVersion, String packageName, String sku, String type,
            String developerPayload, Bundle extraParams) {
        return refuse();
    }

    @Override
    public Bundle getPurchases(int apiVersion, String packageName, String type, String continuationToken,
            Bundle extraParams) {
        Bundle answer = code(0);
        answer.putStringArrayList("INAPP_PURCHASE_ITEM_LIST", new ArrayList<>());
        answer.putStringArrayList("INAPP_PURCHASE_DATA_LIST", new ArrayList<>());
        answer.putStringArrayList("INAPP_DATA_SIGNATURE_LIST", new ArrayList<>());
        return answer;
    }

    @Override
    public Bundle acknowledgePurchase(int apiVersion, String packageName, String purchaseToken, Bundle extraParams) {
        return code(8);
    }

    /** Billing unavailable (3), and the refusal shown to the user. */
    private Bundle refuse() {
        new Handler(Looper.getMainLooper()).post(
                () -> Toast.makeText(context, REFUSAL, Toast.LENGTH_LONG).show());
        Bundle answer = code(3);
        answer.putString("DEBUG_MESSAGE", REFUSAL);
        return answer;
    }

    private static Bundle code(int responseCode) {
        Bundle answer = new Bundle();
        answer.putInt("RESPONSE_CODE", responseCode);
        return answer;
    }
}
