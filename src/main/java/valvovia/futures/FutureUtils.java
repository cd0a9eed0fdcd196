/*
 * Static wrappers over three CompletableFuture calls; complete and completeExceptionally return
 * whether this call finished the future.
 */
package valvovia.futures;

import java.util.concurrent.CompletableFuture;

/** CompletableFuture calls outlined from their callers. */
public final class FutureUtils {
    private FutureUtils() {
    }

    public static <T> boolean complete(CompletableFuture<T> future, T value) {
        return future.complete(value);
    }

    public static boolean completeExceptionally(CompletableFuture<?> future, Throwable error) {
        return future.completeExceptionally(error);
    }

    public static boolean cancel(CompletableFuture<?> future) {
        // The flag has no effect on a CompletableFuture; cancelling completes it with a
        // CancellationException.
        return future.cancel(false);
    }
}
