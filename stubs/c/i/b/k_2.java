// Stand-in for androidx.core's NotificationCompat.Builder: builds a platform Notification.
package c.i.b;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

public class k_2 {
    private static final int MAX_TEXT_LENGTH = 5 * 1024;
    private final Context context;
    private final String channelId;
    private boolean autoCancel;
    private CharSequence text;
    private j_2 style;
    /** The content intent. */
    public PendingIntent g;
    /** Holds the small icon. */
    public final Notification o = new Notification();

    public k_2(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
    }

    public k_2 c(boolean autoCancel) {
        this.autoCancel = autoCancel;
        return this;
    }

    public k_2 d(CharSequence text) {
        this.text = b(text);
        return this;
    }

    public k_2 e(j_2 style) {
        this.style = style;
        return this;
    }

    /** The text cut to the length a notification keeps. */
    public static CharSequence b(CharSequence text) {
        return text != null && text.length() > MAX_TEXT_LENGTH ? text.subSequence(0, MAX_TEXT_LENGTH) : text;
    }

    public Notification a() {
        Notification.Builder builder = new Notification.Builder(context, channelId)
                .setSmallIcon(o.icon)
                .setContentText(text)
                .setContentIntent(g)
                .setAutoCancel(autoCancel);
        if (style != null) {
            builder.setStyle(new Notification.BigTextStyle().bigText(style.b));
        }
        return builder.build();
    }
}
