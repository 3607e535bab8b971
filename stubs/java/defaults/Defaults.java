package defaults;

/** Stand-in for a library's default-instance holder under a renamed name (the value MultiCallback kind 3 holds). */
public final class Defaults {
    public static final Defaults DEFAULT = new Defaults();

    private Defaults() {
    }
}
