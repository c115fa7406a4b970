// Stand-in for androidx.lifecycle's AndroidViewModel: data of a screen that knows the Application.
package c.q;

import android.app.Application;

public class a {
    public final Application c;

    public a(Application application) {
        c = application;
    }

    /** Called when the owner goes. */
    public void a() {
    }
}
