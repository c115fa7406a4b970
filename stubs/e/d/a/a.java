// Stand-in for the ads library's initialiser: nothing to set up, reports at once.
package e.d.a;

import android.content.Context;

import e.f.b.a.a.v.b_2;
import e.f.b.a.a.v.c_2;

public class a {
    public static void l(Context context, c_2 listener) {
        listener.a(new b_2());
    }
}
