// Stand-in for the ads library's interstitial ad: loads locally and shows a plain dialog.
package e.f.b.a.a.x;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import app.model.prefs.pc0;
import e.f.b.a.a.f_2;

public class a {
    /** Load: hands a new ad to the callback on the main thread. */
    public static void a(Context context, String unitId, f_2 request, b_2 callback) {
        pc0.a.post(() -> callback.b(new a()));
    }

    /** Show. */
    public void d(Activity activity) {
        TextView text = new TextView(activity);
        text.setText("Ad");
        text.setPadding(48, 48, 48, 48);
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(text);
        dialog.show();
    }
}
