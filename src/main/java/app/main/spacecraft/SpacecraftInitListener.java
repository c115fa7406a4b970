package app.main.spacecraft;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/** SpacecraftPage's listener of the ads' start-up; it does nothing. */
public final class SpacecraftInitListener implements OnInitializationCompleteListener {

    /**
     * Shared stateless instance.
     */
    public static final SpacecraftInitListener INSTANCE = new SpacecraftInitListener();

    @Override
    public final void onInitializationComplete(final InitializationStatus status) {
    }

}
