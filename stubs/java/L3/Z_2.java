package L3;

/** Stand-in for Google measurement's engagement timer / upload scheduler under its obfuscated name. */
public class Z_2 {
    /** the delayed engagement runnable (a Y_2) */
    public Object p = new Y_2();
    public long lastDelayMillis = -1;

    /** recordEngagement(time, force, skipEvent): no event is recorded here */
    public void a(long time, boolean force, boolean skipEvent) {
    }

    /** schedule an upload after the delay */
    public void k0(long delayMillis) {
        lastDelayMillis = delayMillis;
    }
}
