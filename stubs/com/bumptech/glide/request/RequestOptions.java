// Stand-in for Glide's RequestOptions: target size and fit mode.
package com.bumptech.glide.request;

public class RequestOptions {
    public int width;
    public int height;
    public boolean fitInside;

    /** Fit inside the target size, keeping the aspect ratio. */
    public RequestOptions fitCenter() {
        fitInside = true;
        return this;
    }

    /** Target size in pixels. */
    public RequestOptions override(int w, int h) {
        width = w;
        height = h;
        return this;
    }
}
