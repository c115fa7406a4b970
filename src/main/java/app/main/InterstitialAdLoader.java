/*
 * Starts loading an interstitial ad as soon as it is built, using the ad unit id from string
 * resources. The interstitialAd field stays null until the load succeeds and is set back to null
 * on failure, so callers must check it before use.
 */
package app.main;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.melralor.park.spacetech.R;

public class InterstitialAdLoader {
    public InterstitialAd interstitialAd;

    public InterstitialAdLoader(final Activity activity) {
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adRequest = new AdRequest(builder);
        InterstitialAd.load(activity, activity.getResources()
                .getString(R.string.interstitial_main), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(final LoadAdError interstitialError) {
                interstitialAd = null;
            }

            @Override
            public void onAdLoaded(final InterstitialAd interstitialApp) {
                interstitialAd = interstitialApp;
            }
        });
    }
}
