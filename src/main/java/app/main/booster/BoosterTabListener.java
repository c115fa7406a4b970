package app.main.booster;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.melralor.park.spacetech.boosters.BoosterPage;

/** Listener whose only effect is reading a static field of BoosterPage. */
public final class BoosterTabListener implements OnInitializationCompleteListener {

    /**
     * Shared stateless instance.
     */
    public static final BoosterTabListener INSTANCE = new BoosterTabListener();

    @Override
    public final void onInitializationComplete(final InitializationStatus tab) {
        // Only reads the static field; the selected tab is ignored.
        final int ZERO = BoosterPage.ZERO;
    }

}
