package C3;

import M6.Alpha;
import M6.Beta;
import util.DynamiteUtils;

/** Stand-in for OkHttp's TaskLogger under its obfuscated name: util.DynamiteUtils, where R8 put it. */
public final class scscsef {
    private scscsef() {
    }

    /** log */
    public static void a(Alpha task, Beta queue, String message) {
        DynamiteUtils.logEntry(task, queue, message);
    }

    /** formatDuration */
    public static String g(long nanos) {
        return DynamiteUtils.formatDuration(nanos);
    }
}
