// Stand-in for the Google Mobile Ads SDK's RewardedAd: loads locally and shows a plain dialog.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;

public class RewardedAd {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /** Hands a new ad to the callback on the main thread. */
    public static void load(Context context, String unitId, AdRequest request,
            RewardedAdLoadCallback callback) {
        MAIN.post(() -> callback.onAdLoaded(new RewardedAd()));
    }

    /** The reward listener is not called back. */
    public void show(Activity activity, Object rewardListener) {
        TextView text = new TextView(activity);
        text.setText("Rewarded ad");
        text.setPadding(48, 48, 48, 48);
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(text);
        dialog.show();
    }
}
