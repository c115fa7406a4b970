// Stand-in for androidx.core's NotificationCompat: its Builder builds a platform Notification, BigTextStyle holds the long text.
package androidx.core.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

public class NotificationCompat {
    public static class BigTextStyle {
        /** The big text. */
        public CharSequence mBigText;
    }

    public static class Builder {
        private static final int MAX_TEXT_LENGTH = 5 * 1024;
        private final Context context;
        private final String channelId;
        private boolean autoCancel;
        private CharSequence text;
        private BigTextStyle style;
        public PendingIntent mContentIntent;
        /** Holds the small icon. */
        public final Notification mNotification = new Notification();

        public Builder(Context context, String channelId) {
            this.context = context;
            this.channelId = channelId;
        }

        public Builder setAutoCancel(boolean autoCancel) {
            this.autoCancel = autoCancel;
            return this;
        }

        public Builder setContentText(CharSequence text) {
            this.text = limitCharSequenceLength(text);
            return this;
        }

        public Builder setStyle(BigTextStyle style) {
            this.style = style;
            return this;
        }

        /** The text cut to the length a notification keeps. */
        public static CharSequence limitCharSequenceLength(CharSequence text) {
            return text != null && text.length() > MAX_TEXT_LENGTH ? text.subSequence(0, MAX_TEXT_LENGTH) : text;
        }

        public Notification build() {
            Notification.Builder builder = new Notification.Builder(context, channelId)
                    .setSmallIcon(mNotification.icon)
                    .setContentText(text)
                    .setContentIntent(mContentIntent)
                    .setAutoCancel(autoCancel);
            if (style != null) {
                builder.setStyle(new Notification.BigTextStyle().bigText(style.mBigText));
            }
            return builder.build();
        }
    }
}
