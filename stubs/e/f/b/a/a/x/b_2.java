// Stand-in for the ads library's interstitial load callback.
package e.f.b.a.a.x;

import e.f.b.a.a.l;

public abstract class b_2 {
    public abstract void a(l error);

    public abstract void b(Object ad);
}
