// Stand-in for the image loading library's entry point: builds requests and owns the bitmap memory cache.
package e.c.a;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.LruCache;

public class b_2 {
    /** Loaded bitmaps keyed by uri and target size, sized in bytes. */
    static final LruCache<String, Bitmap> CACHE =
            new LruCache<String, Bitmap>((int) Math.min(Runtime.getRuntime().maxMemory() / 8, Integer.MAX_VALUE)) {
                @Override
                protected int sizeOf(String key, Bitmap value) {
                    return value.getByteCount();
                }
            };

    public static ImageRequest e(Activity activity) {
        return new ImageRequest(activity);
    }

    public static b_2 c(Context context) {
        return new b_2();
    }

    /** Clears the memory cache. */
    public void b() {
        CACHE.evictAll();
    }
}
