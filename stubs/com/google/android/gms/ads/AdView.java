// Stand-in for the Google Mobile Ads SDK's AdView: a local "Ad" label, no network.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

public class AdView extends TextView {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private AdListener listener;

    public AdView(Context context) {
        super(context);
        setText("Ad");
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.LTGRAY);
    }

    /** The unit id has no meaning without a network. */
    public void setAdUnitId(String unitId) {
    }

    public void setAdSize(AdSize size) {
        setMinHeight(size.getHeightInPixels(getContext()));
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /** Reports "loaded" on the main thread to the listener set by then. */
    public void loadAd(AdRequest request) {
        MAIN.post(() -> {
            if (listener != null) {
                listener.onAdLoaded();
            }
        });
    }

    public void destroy() {
        listener = null;
    }

    public void pause() {
    }

    public void resume() {
    }
}
