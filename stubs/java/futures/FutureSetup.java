package futures;

/** Stand-in for AndroidX's CallbackToFutureAdapter.Completer under a renamed name. */
public final class FutureSetup {
    public Object tag;
    public FutureResult future;
    public FutureSettings cancellationFuture;
}
