package j3;

import java.math.BigInteger;

/** Stand-in for ExoPlayer's Util under its obfuscated name. */
public final class pp {
    private pp() {
    }

    /** scaleLargeTimestamp: timestamp * multiplier / divisor without overflow */
    public static long I(long timestamp, long multiplier, long divisor) {
        return BigInteger.valueOf(timestamp).multiply(BigInteger.valueOf(multiplier))
                .divide(BigInteger.valueOf(divisor)).longValue();
    }

    /** constrainValue */
    public static long k(long value, long min, long max) {
        return Math.max(min, Math.min(value, max));
    }
}
