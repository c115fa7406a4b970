// Stand-in for the Google Mobile Ads SDK's AdSize, in dp.
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {
    /** Invalid. */
    public static final AdSize INVALID = new AdSize(0, 0);

    public boolean n;
    private final int widthDp;
    private final int heightDp;

    public AdSize(int widthDp, int heightDp) {
        this.widthDp = widthDp;
        this.heightDp = heightDp;
    }

    /** Height in pixels; -1 when the height is not fixed. */
    public int getHeightInPixels(Context context) {
        if (heightDp < 0) {
            return -1;
        }
        return Math.round(heightDp * context.getResources().getDisplayMetrics().density);
    }
}
