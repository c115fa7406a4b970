// Stand-in for the ads library's initialisation status.
package e.f.b.a.a.v;

public class b_2 {
}
