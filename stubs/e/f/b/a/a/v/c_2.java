// Stand-in for the ads library's initialisation listener.
package e.f.b.a.a.v;

public interface c_2 {
    void a(b_2 status);
}
