package app.quiz;

import com.melralor.park.spacetech.quiz.ChooseAnswerByPicture;

/**
 * Load result for the interstitial; a failed load leaves interstitialAd null.
 */
public class ChooseAnswerAdCallback extends e.f.b.a.a.x.b_2 {
    public final ChooseAnswerByPicture picture;

    public ChooseAnswerAdCallback(ChooseAnswerByPicture picture) {
        this.picture = picture;
    }

    @Override
    public void a(e.f.b.a.a.l error) {
        this.picture.interstitialAd = null;
    }

    @Override
    public void b(Object ad) {
        e.f.b.a.a.x.a interstitial = (e.f.b.a.a.x.a) ad;
        this.picture.interstitialAd = interstitial;
    }
}
