package l6;

/** Stand-in for Kotlin's kotlin.jvm.internal.Intrinsics under its obfuscated name; hands on to it. */
public final class scmscsc {
    private scmscsc() {
    }

    /** areEqual */
    public static boolean a(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    /** checkNotNull */
    public static void c(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    /** checkNotNullExpressionValue */
    public static void e(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** checkNotNullParameter */
    public static void f(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    /** checkNotNull with the message of the parameter check */
    public static void g(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value, paramName);
    }

    /** throwJavaNpe */
    public static void l() {
        kotlin.jvm.internal.Intrinsics.throwJavaNpe();
    }

    /** throwUninitializedPropertyAccessException */
    public static void m(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
