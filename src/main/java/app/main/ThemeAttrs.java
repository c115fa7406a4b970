/*
 * Exposes one public constant int array with a single fixed entry.
 */
package app.main;

public final class ThemeAttrs {

    public static final int[] ATTRS = {
            2130969053
    };

}
