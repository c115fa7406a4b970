// Stand-in for the image loading library's request builder: loads an asset uri synchronously into an ImageView.
package e.c.a;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Log;
import android.widget.ImageView;

import e.c.a.m.w.c.g_2;
import e.c.a.q.f_2;

import java.io.IOException;
import java.io.InputStream;

public class ImageRequest {
    private final Context context;
    private Uri uri;
    private f_2 options = new f_2();

    ImageRequest(Context context) {
        this.context = context;
    }

    /** Load as a bitmap (the only kind here). */
    public ImageRequest k() {
        return this;
    }

    public ImageRequest H(Uri uri) {
        this.uri = uri;
        return this;
    }

    public ImageRequest a(f_2 options) {
        this.options = options;
        return this;
    }

    /** The transition is not played: loading is synchronous. */
    public ImageRequest J(g_2 transition) {
        return this;
    }

    /** Loads file:///android_asset/... into the view; a missing asset leaves the view unchanged. */
    public void G(ImageView view) {
        String key = uri + "@" + options.width + "x" + options.height + (options.fitInside ? "f" : "");
        Bitmap bitmap = b_2.CACHE.get(key);
        if (bitmap == null) {
            bitmap = decode();
            if (bitmap == null) {
                return;
            }
            b_2.CACHE.put(key, bitmap);
        }
        view.setImageBitmap(bitmap);
    }

    private Bitmap decode() {
        Bitmap bitmap;
        try (InputStream in = context.getAssets().open(uri.getPath().replaceFirst("^/android_asset/", ""))) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            Log.w("ImageRequest", "Cannot open asset " + uri, e);
            return null;
        }
        if (bitmap == null || options.width <= 0 || options.height <= 0) {
            return bitmap;
        }
        int w = options.width;
        int h = options.height;
        if (options.fitInside) {
            float scale = Math.min(w / (float) bitmap.getWidth(), h / (float) bitmap.getHeight());
            w = Math.max(1, Math.round(bitmap.getWidth() * scale));
            h = Math.max(1, Math.round(bitmap.getHeight() * scale));
        }
        return Bitmap.createScaledBitmap(bitmap, w, h, true);
    }
}
