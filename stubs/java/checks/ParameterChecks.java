package checks;

/** Stand-in for Kotlin's kotlin.jvm.internal.Intrinsics under a renamed name: runtime.Checks. */
public final class ParameterChecks extends runtime.Checks {
    private ParameterChecks() {
    }
}
