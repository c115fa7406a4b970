// Stand-in for Glide's Glide: builds requests and owns the bitmap memory cache.
package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.LruCache;

public class Glide {
    /** Loaded bitmaps keyed by uri and target size, sized in bytes. */
    static final LruCache<String, Bitmap> CACHE =
            new LruCache<String, Bitmap>((int) Math.min(Runtime.getRuntime().maxMemory() / 8, Integer.MAX_VALUE)) {
                @Override
                protected int sizeOf(String key, Bitmap value) {
                    return value.getByteCount();
                }
            };

    public static RequestBuilder with(Activity activity) {
        return new RequestBuilder(activity);
    }

    public static Glide get(Context context) {
        return new Glide();
    }

    /** Clears the memory cache. */
    public void clearMemory() {
        CACHE.evictAll();
    }
}
