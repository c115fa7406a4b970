package app.main.spacecraft;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.melralor.park.spacetech.spacecrafts.SpacecraftPage;

/** Listener whose only effect is reading a static field of SpacecraftPage. */
public final class SpacecraftInitListener implements OnInitializationCompleteListener {

    /**
     * Shared stateless instance.
     */
    public static final SpacecraftInitListener INSTANCE = new SpacecraftInitListener();

    @Override
    public final void onInitializationComplete(final InitializationStatus status) {
        // Only reads the static field; the status is ignored.
        final int NONE = SpacecraftPage.NONE;
    }

}
