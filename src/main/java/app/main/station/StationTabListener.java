package app.main.station;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.melralor.park.spacetech.stations.StationPage;

/** Listener whose only effect is reading a static field of StationPage. */
public final class StationTabListener implements OnInitializationCompleteListener {

    /**
     * Shared stateless instance.
     */
    public static final StationTabListener INSTANCE = new StationTabListener();

    @Override
    public final void onInitializationComplete(final InitializationStatus tab) {
        // Only reads the static field; the selected tab is ignored.
        final int NONE = StationPage.NONE;
    }

}
