/*
 * Declares a single abstract call that takes a purchase token and a g_2 listener.
 */
package e.a.a.a;

public abstract class b_2 {
    public abstract void a(String purchaseToken, g_2 listener);
}
