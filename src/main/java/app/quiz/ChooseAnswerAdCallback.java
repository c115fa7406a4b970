/*
 * Receives the result of an interstitial ad load and stores it on the picture quiz screen: the
 * loaded ad on success and null on failure, so a failed load leaves no ad there to show.
 */
package app.quiz;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.melralor.park.spacetech.quiz.ChooseAnswerByPicture;

public class ChooseAnswerAdCallback extends InterstitialAdLoadCallback {
    public final ChooseAnswerByPicture picture;

    public ChooseAnswerAdCallback(ChooseAnswerByPicture picture) {
        this.picture = picture;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        this.picture.interstitialAd = null;
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        this.picture.interstitialAd = ad;
    }
}
