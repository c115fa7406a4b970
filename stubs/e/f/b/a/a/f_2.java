// Stand-in for the ads library's ad request.
package e.f.b.a.a;

public class f_2 {
    public f_2(a builder) {
    }

    /** Request builder. */
    public static class a {
    }
}
