// Stand-in for media2's ExoPlayer copy (androidx.media2.exoplayer.external, not served): the base player's listener call.
package androidx.media2.exoplayer.external;

public abstract class BasePlayer {
    public interface ListenerInvocation {
        void invokeListener(Object listener);
    }
}
