/*
 * Receives the rewarded-ad load result for the picture quiz and mirrors it into two fields: the
 * screen's rewardedAd and its bad-end fragment's bannerAd, which the bad-end ad button reads. A
 * failure logs the message and clears both, so that button logs that no ad is ready instead of
 * showing one.
 */
package app.quiz;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.melralor.park.spacetech.quiz.ChooseAnswerByPicture;

public class PictureAdCallback extends RewardedAdLoadCallback {
    public final ChooseAnswerByPicture picture;

    public PictureAdCallback(ChooseAnswerByPicture picture) {
        this.picture = picture;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        Log.d("ChooseAnswerByPicture", error.getMessage());
        picture.rewardedAd = null;
        picture.badEndFragment.bannerAd = null;
    }

    @Override
    public void onAdLoaded(RewardedAd ad) {
        this.picture.rewardedAd = ad;
        Log.d("ChooseAnswerByPicture", "onAdReward Load. Get " + this.picture.rewardedAd + "points");
        picture.badEndFragment.bannerAd = picture.rewardedAd;
    }
}
