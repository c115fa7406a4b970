// Stand-in for the ads library's ad listener.
package e.f.b.a.a;

public abstract class c_2 {
    /** Called when an ad has loaded. */
    public void f() {
    }
}
