// Stand-in for media2's ExoPlayer copy (androidx.media2.exoplayer.external, not served): the player's step that hands one call to each of its listeners.
package androidx.media2.exoplayer.external;

import java.util.concurrent.CopyOnWriteArrayList;

public final class b_2 {
    public static void b(CopyOnWriteArrayList listeners, BasePlayer.ListenerInvocation invocation) {
        for (Object listener : listeners) invocation.invokeListener((Player.EventListener) listener);
    }
}
