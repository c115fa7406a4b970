/*
 * Completion callback for the ad SDK's initialization; callers can pass INSTANCE instead of
 * building a new object, and each call returns at once.
 */
package app.quiz;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Shared stateless callback that discards the status.
 */
public final class IgnoreResultListener
   implements OnInitializationCompleteListener {
   public static final IgnoreResultListener INSTANCE = new IgnoreResultListener();

   @Override
   public final void onInitializationComplete(InitializationStatus status) {
   }
}
