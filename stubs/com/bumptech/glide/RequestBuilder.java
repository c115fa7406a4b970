// Stand-in for Glide's RequestBuilder: loads an asset uri synchronously into an ImageView.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import com.bumptech.glide.request.RequestOptions;

import java.io.IOException;
import java.io.InputStream;

public class RequestBuilder {
    private final Context context;
    private Uri uri;
    private RequestOptions options = new RequestOptions();

    RequestBuilder(Context context) {
        this.context = context;
    }

    /** Load as a bitmap (the only kind here). */
    public RequestBuilder asBitmap() {
        return this;
    }

    public RequestBuilder load(Uri uri) {
        this.uri = uri;
        return this;
    }

    public RequestBuilder apply(RequestOptions options) {
        this.options = options;
        return this;
    }

    /** The transition is not played: loading is synchronous. */
    public RequestBuilder transition(BitmapTransitionOptions transition) {
        return this;
    }

    /** Loads file:///android_asset/... into the view; a missing asset leaves the view unchanged. */
    public void into(ImageView view) {
        String key = uri + "@" + options.width + "x" + options.height + (options.fitInside ? "f" : "");
        Bitmap bitmap = Glide.CACHE.get(key);
        if (bitmap == null) {
            bitmap = decode();
            if (bitmap == null) {
                return;
            }
            Glide.CACHE.put(key, bitmap);
        }
        view.setImageBitmap(bitmap);
    }

    private Bitmap decode() {
        Bitmap bitmap;
        try (InputStream in = context.getAssets().open(uri.getPath().replaceFirst("^/android_asset/", ""))) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            Log.w("Glide", "Cannot open asset " + uri, e);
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
