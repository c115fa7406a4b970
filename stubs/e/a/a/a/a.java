// Stand-in for the Play Billing library's acknowledge parameters.
package e.a.a.a;

public final class a {
    /** The purchase token. */
    public String a;
}
