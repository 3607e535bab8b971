package a5;

import java.util.Date;

/** Stand-in for Remote Config's realtime backoff metadata under its obfuscated name. */
public class dd {
    /** backoffEndTime: none */
    public final Date b = new Date(0);
}
