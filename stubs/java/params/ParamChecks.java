package params;

/** Stand-in for the parameter check of Kotlin's Intrinsics under a renamed name; hands on to it. */
public final class ParamChecks {
    private ParamChecks() {
    }

    public static void checkParameter(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }
}
