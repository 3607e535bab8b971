package animation;

/** Stand-in for Lottie's LottieResult: the loaded composition or the failure. */
public final class CompositionResult {
    public final Object value;
    public final Throwable exception;

    public CompositionResult(Object value, Throwable exception) {
        this.value = value;
        this.exception = exception;
    }
}
