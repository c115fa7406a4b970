/*
 * Acknowledges purchases that the billing client reports and records them on the activity. The
 * purchase must have a purchaseState other than 4 and an acknowledged field that is false. For
 * such a purchase, the token goes into an e.a.a.a.a object, which is passed to the activity's
 * billing client with activity.purchaseTracker as the listener. Afterwards a purchase date is
 * stored through consentStatus as "su" or "in".
 */
package app.main;

import android.text.TextUtils;

import com.android.billingclient.api.Purchase;
import com.melralor.park.spacetech.MainActivity;

import java.util.List;

import org.json.JSONObject;

public final class PurchaseAcknowledger {
    public final MainActivity activity;

    public PurchaseAcknowledger(final MainActivity activity) {
        this.activity = activity;
    }

    public final void acknowledgePurchases(
            final e.a.a.a.f_2 billingResult, final List<Purchase> purchases) {
        if (billingResult.a == 0
                && purchases != null) {
            for (Purchase purchase : purchases) {
                // Any raw state other than 4 maps to 1 and 4 maps to 2; a missing field defaults
                // to 1 and so counts as 1.
                final int purchaseState =
                        purchase.c.optInt("purchaseState", 1)
                                != 4 ? 1 : 2;
                if (purchaseState == 1) {
                    // A missing acknowledged field defaults to true, so such a purchase is
                    // skipped.
                    if (!purchase.c.
                            optBoolean("acknowledged", true)) {
                        final JSONObject purchaseJson = purchase.c;
                        // The token is read from "token" with "purchaseToken" as the fallback; if
                        // both keys are missing, optString yields an empty string, which the
                        // TextUtils.isEmpty branch handles.
                        final String purchaseToken = purchaseJson.optString(
                                "token",
                                purchaseJson.optString(
                                        "purchaseToken"));
                        if (purchaseToken == null) {
                            throw new IllegalArgumentException("Purchase token must be set");
                        }
                        final e.a.a.a.a acknowledgePurchaseParams = new e.a.a.a.a();
                        acknowledgePurchaseParams.a = purchaseToken;
                        final e.a.a.a.b_2 billingClient = activity.billingClient;
                        final RelaunchActivityAction listener = activity.purchaseTracker;
                        final e.a.a.a.c_2 client = (e.a.a.a.c_2) billingClient;
                        e.a.a.a.f_2 result;
                        // The checks run in order: client.b(), a non-empty token, client.k, then
                        // client.f with 30000L. Each branch that stops passes a result to
                        // listener.relaunch, which restarts MainActivity, and when client.f
                        // returns null the result comes from client.e().
                        if (!client.b()) {
                            result = e.a.a.a.m.l;
                            listener.relaunch(result);
                        } else if (TextUtils.isEmpty(acknowledgePurchaseParams.a)) {
                            e.f.b.a.f.f.a.f("BillingClient", "Please provide a valid purchase token.");
                            result = e.a.a.a.m.i;
                            listener.relaunch(result);
                        } else if (!client.k) {
                            result = e.a.a.a.m.b;
                            listener.relaunch(result);
                        } else if (client.f(new e.a.a.a.r(client, acknowledgePurchaseParams, listener), 30000L,
                                new e.a.a.a.q(listener), client.c()) == null) {
                            result = client.e();
                            listener.relaunch(result);
                        }
                        // The first element of a() on the first purchase in the list decides what
                        // is stored: "su" for the subscription id and "in" for the remove-ads id.
                        if ((purchases.get(0))
                                .a().get(0).equals("space_tech_subscription")) {
                            activity.consentStatus.setPurchaseDate(activity, 1, "su");
                        }
                        if ((purchases.get(0))
                                .a().get(0).equals("st_remove_ads_1")) {
                            activity.consentStatus.setPurchaseDate(activity, 1, "in");
                        }
                    }
                }
            }
        }
    }
}
