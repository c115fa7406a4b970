/*
 * Handles a purchase list from the billing client: for each purchase whose first a() entry is the
 * subscription id, "su" is stored with 1 and the banner is hidden. An empty list stores "su" with
 * 0, and a non-empty list without the subscription stores nothing.
 */
package app.main;

import android.text.TextUtils;

import com.android.billingclient.api.Purchase;
import com.melralor.park.spacetech.MainActivity;

import java.util.List;

public final class SubscriptionPurchaseListener implements e.a.a.a.g_2 {

    public final MainActivity activity;

    public SubscriptionPurchaseListener(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(
            final e.a.a.a.f_2 billingResult,
            final List list) {
        if (list.size() != 0) {
            for (int i = 0; i < list.size(); i++) {
                // TextUtils.equals is null-safe, so a null first element compares unequal instead
                // of throwing.
                if (TextUtils.equals("space_tech_subscription", (String) ((Purchase) list.get(i)).a().get(0))) {
                    activity.consentStatus.setPurchaseDate(activity, 1, "su");
                    BannerAdHost bannerHost = activity.adManager;
                    if (bannerHost != null) {
                        bannerHost.adView.setVisibility(8);
                        bannerHost.adHidden = true;
                    }
                }
            }
        } else {
            activity.consentStatus.setPurchaseDate(activity, 0, "su");
        }
    }
}
