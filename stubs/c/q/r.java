// Stand-in for androidx.lifecycle's Observer.
package c.q;

public interface r<T> {
    void a(T value);
}
