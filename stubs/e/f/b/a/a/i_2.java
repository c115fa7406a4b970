// Stand-in for the ads library's banner view: a local "Ad" label, no network.
package e.f.b.a.a;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

import app.model.prefs.pc0;

public class i_2 extends TextView {
    private c_2 listener;

    public i_2(Context context) {
        super(context);
        setText("Ad");
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.LTGRAY);
    }

    /** The unit id has no meaning without a network. */
    public void setAdUnitId(String unitId) {
    }

    public void setAdSize(g_2 size) {
        setMinHeight(size.a(getContext()));
    }

    public void setAdListener(c_2 listener) {
        this.listener = listener;
    }

    /** Load: reports "loaded" on the main thread to the listener set by then. */
    public void b(f_2 request) {
        pc0.a.post(() -> {
            if (listener != null) {
                listener.f();
            }
        });
    }

    /** Destroy. */
    public void a() {
        listener = null;
    }

    /** Pause. */
    public void c() {
    }

    /** Resume. */
    public void d() {
    }
}
