package k6;

/** Stand-in for Kotlin's kotlin.jvm.functions.Function2 under its obfuscated name ff (g = invoke). */
public interface ff {
    Object g(Object first, Object second);
}
