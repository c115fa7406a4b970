// Stand-in for the Play Billing library's logging and bundle helpers.
package e.f.b.a.f.f;

import android.os.Bundle;
import android.util.Log;

public final class a {
    public static void e(String tag, String msg) {
        Log.v(tag, msg);
    }

    public static void f(String tag, String msg) {
        Log.w(tag, msg);
    }

    /** The response code in the bundle: 6 (error) without a bundle or for a wrong type, 0 when absent. */
    public static int a(Bundle bundle, String tag) {
        if (bundle == null) {
            f(tag, "No bundle received.");
            return 6;
        }
        Object code = bundle.get("RESPONSE_CODE");
        if (code == null) {
            return 0;
        }
        if (code instanceof Integer) {
            return (Integer) code;
        }
        if (code instanceof Long) {
            return ((Long) code).intValue();
        }
        f(tag, "Response code has an unexpected type: " + code.getClass().getName());
        return 6;
    }

    public static String d(Bundle bundle, String tag) {
        return bundle == null ? "" : bundle.getString("DEBUG_MESSAGE", "");
    }
}
