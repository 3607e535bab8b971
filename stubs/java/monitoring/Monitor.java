package monitoring;

/** Stand-in for Google measurement's log (zzgo) as the scion context names it. */
public class Monitor {
}
