package app.main.station;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/** StationPage's listener of the ads' start-up; it does nothing. */
public final class StationInitListener implements OnInitializationCompleteListener {

    /**
     * Shared stateless instance.
     */
    public static final StationInitListener INSTANCE = new StationInitListener();

    @Override
    public final void onInitializationComplete(final InitializationStatus status) {
    }

}
