package app.quiz;

import android.util.Log;

import com.melralor.park.spacetech.quiz.ChooseAnswerByPicture;

/**
 * Load result for the rewarded ad; the same ad reference, or null, is copied into the bad end
 * fragment so its button sees it.
 */
public class PictureAdCallback extends e.f.b.a.a.b0.b_2 {
    public final ChooseAnswerByPicture picture;

    public PictureAdCallback(ChooseAnswerByPicture picture) {
        this.picture = picture;
    }

    @Override
    public void a(e.f.b.a.a.l error) {
        Log.d("ChooseAnswerByPicture", error.b);
        ChooseAnswerByPicture picture = this.picture;
        // Both references are cleared so the bad end button logs "not ready" instead of showing a
        // failed ad.
        picture.rewardedAd = null;
        picture.badEndFragment.bannerAd = null;
    }

    @Override
    public void b(Object ad) {
        e.f.b.a.a.b0.a rewardedAd = (e.f.b.a.a.b0.a) ad;
        this.picture.rewardedAd = rewardedAd;
        Log.d("ChooseAnswerByPicture", "onAdReward Load. Get " + this.picture.rewardedAd + "points");
        ChooseAnswerByPicture picture = this.picture;
        picture.badEndFragment.bannerAd = picture.rewardedAd;
    }
}
