// Stand-in for an ads library class: the main-thread handler.
package app.model.prefs;

import android.os.Handler;
import android.os.Looper;

public final class pc0 {
    public static final Handler a = new Handler(Looper.getMainLooper());
}
