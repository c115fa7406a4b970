// Stand-in for the Play Billing library's Purchase: one purchase as the store reported it.
package com.android.billingclient.api;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Purchase {
    public final JSONObject c;

    /** The signature is not checked by this stand-in. */
    public Purchase(String json, String signature) throws JSONException {
        this.c = new JSONObject(json);
    }

    /** The skus: the "productIds" array, else the single "productId". */
    public ArrayList<String> a() {
        ArrayList<String> skus = new ArrayList<>();
        JSONArray ids = c.optJSONArray("productIds");
        if (ids != null) {
            for (int i = 0; i < ids.length(); i++) {
                skus.add(ids.optString(i));
            }
        } else if (c.has("productId")) {
            skus.add(c.optString("productId"));
        }
        return skus;
    }
}
