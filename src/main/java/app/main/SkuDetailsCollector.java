/*
 * Fills the activity's skuDetailsMap, keyed by each item's a() value, but only when
 * billingResult.a is 0 and the list is non-null.
 */
package app.main;

import com.android.billingclient.api.SkuDetails;
import com.melralor.park.spacetech.MainActivity;

import java.util.List;

public final class SkuDetailsCollector {
    public final MainActivity activity;

    public SkuDetailsCollector(final MainActivity activity) {
        this.activity = activity;
    }

    public final void storeSkuDetails(
            final e.a.a.a.f_2 billingResult,
            final List<SkuDetails> skuDetailsList) {
        if (billingResult.a == 0
                && skuDetailsList != null) {
            for (SkuDetails skuDetails : skuDetailsList) {
                activity.skuDetailsMap.put(skuDetails.a(), skuDetails);
            }
        }
    }
}
