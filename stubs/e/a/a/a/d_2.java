// Stand-in for the Play Billing library's setup listener.
package e.a.a.a;

public interface d_2 {
    void a(f_2 result);
}
