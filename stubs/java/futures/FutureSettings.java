package futures;

import java.util.concurrent.CompletableFuture;

/** Stand-in for AndroidX's ResolvableFuture under a renamed name, on CompletableFuture. */
public class FutureSettings extends CompletableFuture<Object> {
    public boolean setException(Throwable throwable) {
        return completeExceptionally(throwable);
    }
}
