// Stand-in for the components library's component factory.
package e.f.d.k;

public interface o {
    Object a(n container);
}
