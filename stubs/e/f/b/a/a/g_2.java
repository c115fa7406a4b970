// Stand-in for the ads library's ad size, in dp.
package e.f.b.a.a;

import android.content.Context;

public class g_2 {
    /** Full width, automatic height. */
    public static final g_2 a_4 = new g_2(-1, -2);
    /** Invalid. */
    public static final g_2 i = new g_2(0, 0);

    public boolean n;
    private final int widthDp;
    private final int heightDp;

    public g_2(int widthDp, int heightDp) {
        this.widthDp = widthDp;
        this.heightDp = heightDp;
    }

    /** Height in pixels; -1 when the height is not fixed. */
    public int a(Context context) {
        if (heightDp < 0) {
            return -1;
        }
        return Math.round(heightDp * context.getResources().getDisplayMetrics().density);
    }
}
