// Stand-in for the rate-the-app dialog library: a plain AlertDialog shown on every q-th launch until "never".
package e.d.a;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

public class d_2 extends AlertDialog {
    private final a builder;

    public d_2(Context context, a builder) {
        super(context);
        this.builder = builder;
        setTitle(builder.b);
        setButton(BUTTON_POSITIVE, builder.f, (dialog, which) ->
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(builder.e_4))));
        setButton(BUTTON_NEGATIVE, builder.c, (dialog, which) -> dialog.dismiss());
        setButton(BUTTON_NEUTRAL, builder.d, (dialog, which) ->
                prefs().edit().putBoolean("never", true).apply());
    }

    private SharedPreferences prefs() {
        return getContext().getSharedPreferences("rating_dialog", Context.MODE_PRIVATE);
    }

    /** Counts a launch; shows the dialog when the count reaches q, then starts counting again. */
    @Override
    public void show() {
        SharedPreferences prefs = prefs();
        if (prefs.getBoolean("never", false)) {
            return;
        }
        int launches = prefs.getInt("launches", 0) + 1;
        if (launches < builder.q) {
            prefs.edit().putInt("launches", launches).apply();
            return;
        }
        prefs.edit().putInt("launches", 0).apply();
        super.show();
    }

    /** Dialog settings, filled in field by field. */
    public static class a {
        /** Title, "not now", "never", store url, "send review", "send", "cancel", "what to improve". */
        public String b, c, d, e_4, f, g, h, i;
        /** Colour resource ids. */
        public int j, k, l, m;
        public a_2 p;
        /** Launch number at which the dialog shows. */
        public int q;

        public a(Context context) {
        }

        /** Dialog listener. */
        public interface a_2 {
        }
    }
}
