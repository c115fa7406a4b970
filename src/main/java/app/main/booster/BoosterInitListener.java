package app.main.booster;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/** BoosterPage's listener of the ads' start-up; it does nothing. */
public final class BoosterInitListener implements OnInitializationCompleteListener {

    /**
     * Shared stateless instance.
     */
    public static final BoosterInitListener INSTANCE = new BoosterInitListener();

    @Override
    public final void onInitializationComplete(final InitializationStatus status) {
    }

}
