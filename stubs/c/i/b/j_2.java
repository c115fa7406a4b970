// Stand-in for androidx.core's NotificationCompat.BigTextStyle.
package c.i.b;

public class j_2 {
    /** The big text. */
    public CharSequence b;
}
