// Stand-in for a library's settable future (renamed into valvovia), over the JDK's CompletableFuture.
package valvovia.fl;

import java.util.concurrent.CompletableFuture;

public final class SettableFuture2<V> extends CompletableFuture<V> {
    public boolean set(V value) {
        return complete(value);
    }

    public boolean setException(Throwable error) {
        return completeExceptionally(error);
    }
}
