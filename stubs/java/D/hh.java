package D;

import android.media.AudioAttributes;

/** Stand-in for AndroidX Core NotificationCompat's AudioAttributes helper (Api21Impl) under its R8 name. */
public final class hh {
    private hh() {
    }

    /** Obfuscated createBuilder. */
    public static AudioAttributes.Builder b() {
        return new AudioAttributes.Builder();
    }

    /** Obfuscated setContentType. */
    public static AudioAttributes.Builder c(AudioAttributes.Builder builder, int contentType) {
        return builder.setContentType(contentType);
    }

    /** Obfuscated setUsage. */
    public static AudioAttributes.Builder e(AudioAttributes.Builder builder, int usage) {
        return builder.setUsage(usage);
    }

    /** Obfuscated build. */
    public static AudioAttributes a(AudioAttributes.Builder builder) {
        return builder.build();
    }
}
