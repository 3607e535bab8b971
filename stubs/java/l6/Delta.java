package l6;

/** Stand-in for Kotlin's kotlin.jvm.internal.DefaultConstructorMarker under its obfuscated name. */
public final class Delta {
    private Delta() {
    }
}
