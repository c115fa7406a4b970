package app.main;

import android.app.Activity;

import com.melralor.park.spacetech.R;

public class InterstitialAdLoader {
    public e.f.b.a.a.x.a interstitialAd;

    public InterstitialAdLoader(final Activity activity) {
        e.f.b.a.a.f_2.a builder = new e.f.b.a.a.f_2.a();
        e.f.b.a.a.f_2 adRequest = new e.f.b.a.a.f_2(builder);
        e.f.b.a.a.x.a.a(activity, activity.getResources()
                .getString(R.string.interstitial_main), adRequest, new e.f.b.a.a.x.b_2() {
            @Override
            public void a(final e.f.b.a.a.l interstitialError) {
                interstitialAd = null;
            }

            @Override
            public void b(final Object interstitialApp) {
                final e.f.b.a.a.x.a interstitial = (e.f.b.a.a.x.a) interstitialApp;
                interstitialAd = interstitial;
            }
        });
    }
}
