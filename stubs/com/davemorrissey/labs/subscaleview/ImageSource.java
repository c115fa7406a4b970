// Stand-in for the zoomable image view library's image source: an asset path.
package com.davemorrissey.labs.subscaleview;

public final class ImageSource {
    final String path;

    private ImageSource(String path) {
        this.path = path;
    }

    public static ImageSource asset(String path) {
        return new ImageSource(path);
    }
}
