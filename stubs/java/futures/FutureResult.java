package futures;

/** Stand-in for AndroidX's CallbackToFutureAdapter.SafeFuture under a renamed name. */
public final class FutureResult {
    /**
     * Held strongly here; AndroidX's SafeFuture reaches the completer only through a
     * WeakReference.
     */
    public final FutureSetup completer;
    public final FutureSettings delegate = new FutureSettings();

    public FutureResult(FutureSetup completer) {
        this.completer = completer;
    }
}
