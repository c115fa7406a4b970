// Stand-in for the Play Billing library's sku item of a details query.
package e.a.a.a;

public final class n {
    public final String a;

    public n(String sku) {
        this.a = sku;
    }
}
