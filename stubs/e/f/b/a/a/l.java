// Stand-in for the ads library's load error.
package e.f.b.a.a;

public class l {
    public final int a;
    public final String b;

    public l(int code, String message) {
        a = code;
        b = message;
    }
}
