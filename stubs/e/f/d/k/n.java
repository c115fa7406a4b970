// Stand-in for the components library's component container.
package e.f.d.k;

public interface n {
}
