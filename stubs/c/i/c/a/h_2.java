// Stand-in for androidx.core's ResourcesCompat font loading.
package c.i.c.a;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;

public final class h_2 {
    /** The font resource as a Typeface, or null when it cannot be loaded. */
    public static Typeface a(Context context, int fontRes) {
        try {
            return context.getResources().getFont(fontRes);
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }
}
