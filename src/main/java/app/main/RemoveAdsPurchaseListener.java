/*
 * Handles a purchase list from the billing client: if any purchase's first a() entry is the
 * remove-ads id, "in" is stored with 1 and the banner is hidden; otherwise, including for an empty
 * list, "in" is stored with 0.
 */
package app.main;

import com.android.billingclient.api.Purchase;
import com.melralor.park.spacetech.MainActivity;

import java.util.List;

public final class RemoveAdsPurchaseListener implements e.a.a.a.g_2 {
    public final MainActivity activity;

    public RemoveAdsPurchaseListener(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(
            final e.a.a.a.f_2 billingResult,
            final List list) {
        if (list.size() != 0) {
            boolean hasRemoveAds = false;
            for (int i = 0; i < list.size(); i++) {
                if ("st_remove_ads_1".equals(((Purchase) list.get(i)).a().get(0))) {
                    hasRemoveAds = true;
                }
            }
            if (hasRemoveAds) {
                activity.consentStatus.setPurchaseDate(activity, 1, "in");
                BannerAdHost bannerHost = activity.adManager;
                if (bannerHost != null) {
                    // bannerHost.adView must be non-null here, which holds only after loadBanner
                    // has run.
                    bannerHost.adView.setVisibility(8);
                    // adHidden stops BannerAdHost's load callback from padding the content for a
                    // banner that is now hidden.
                    bannerHost.adHidden = true;
                }
                return;
            }
        }
        activity.consentStatus.setPurchaseDate(activity, 0, "in");
    }
}
