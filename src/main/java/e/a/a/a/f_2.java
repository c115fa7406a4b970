/*
 * Holds a single int field, a, and has no behaviour.
 */
package e.a.a.a;

public final class f_2 {
    public int a;

}
