package t3;

/** Stand-in for Play services' sign-in coordinator (zact) under its obfuscated name: h is told the sign-in result. */
public class hh {
    public final Callback h;

    public hh(Callback callback) {
        this.h = callback;
    }

    /** Stand-in for the sign-in callback (zacs): onSignInFailed. */
    public interface Callback {
        void e(r3.Beta result);
    }
}
