package D;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

/**
 * Stand-in for AndroidX Core NotificationCompat.Builder under its R8 name, with the obfuscated
 * fields and calls the code uses; {@link #a()} builds through the framework Notification.Builder.
 */
public class ii {
    private static final int MAX_CHARSEQUENCE_LENGTH = 5 * 1024;

    private final Context context;
    private final String channelId;
    /** mNotification: fields the code sets directly (icon, sound, audio attributes). */
    public final Notification s = new Notification();
    /** mContentTitle */
    public CharSequence e;
    /** mContentText */
    public CharSequence f;
    /** mContentIntent */
    public PendingIntent g;
    /** mPriority */
    public int j;
    private ff style;

    public ii(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
        s.when = System.currentTimeMillis();
        s.audioStreamType = -1;
    }

    /** Obfuscated limitCharSequenceLength. */
    public static CharSequence b(CharSequence cs) {
        if (cs != null && cs.length() > MAX_CHARSEQUENCE_LENGTH) {
            return cs.subSequence(0, MAX_CHARSEQUENCE_LENGTH);
        }
        return cs;
    }

    /** Obfuscated setAutoCancel. */
    public ii c(boolean autoCancel) {
        if (autoCancel) {
            s.flags |= Notification.FLAG_AUTO_CANCEL;
        } else {
            s.flags &= ~Notification.FLAG_AUTO_CANCEL;
        }
        return this;
    }

    /** Obfuscated setStyle. */
    public ii e(ff style) {
        this.style = style;
        return this;
    }

    /** Obfuscated build. */
    @SuppressWarnings("deprecation")
    public Notification a() {
        // Only these fields of s reach the framework builder. Others set on s, such as defaults or
        // vibrate, are dropped here, while AndroidX copies them over.
        Notification.Builder builder = new Notification.Builder(context, channelId)
                .setWhen(s.when)
                .setSmallIcon(s.icon, s.iconLevel)
                .setContentTitle(e)
                .setContentText(f)
                .setContentIntent(g)
                .setDeleteIntent(s.deleteIntent)
                .setAutoCancel((s.flags & Notification.FLAG_AUTO_CANCEL) != 0)
                .setPriority(j)
                .setSound(s.sound, s.audioAttributes);
        if (style != null) {
            style.apply(builder);
        }
        return builder.build();
    }
}
