package d.a.b;

// Styleable attribute ids of the expandable text view.
public final class a {
    /**
     * Holds a single entry, so that attribute's index within the array is 0.
     */
    public static final int[] a = {2130968630};
}
