// Stand-in for the image loading library's request options: target size and fit mode.
package e.c.a.q;

public class f_2 {
    public int width;
    public int height;
    public boolean fitInside;

    /** Fit inside the target size, keeping the aspect ratio. */
    public f_2 i() {
        fitInside = true;
        return this;
    }

    /** Target size in pixels. */
    public f_2 m(int w, int h) {
        width = w;
        height = h;
        return this;
    }
}
