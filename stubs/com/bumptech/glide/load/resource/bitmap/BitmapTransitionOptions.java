// Stand-in for Glide's BitmapTransitionOptions (a cross-fade; not played here).
package com.bumptech.glide.load.resource.bitmap;

public class BitmapTransitionOptions {
    public static BitmapTransitionOptions withCrossFade() {
        return new BitmapTransitionOptions();
    }
}
