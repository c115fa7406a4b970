// Stand-in for androidx.lifecycle's LifecycleOwner.
package c.q;

public interface k_2 {
}
