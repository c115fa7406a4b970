package app.main;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class MainActivityStatusListener implements OnInitializationCompleteListener {
    public static final MainActivityStatusListener INSTANCE = new MainActivityStatusListener();

    @Override
    public final void onInitializationComplete(final InitializationStatus status) {
    }
}
