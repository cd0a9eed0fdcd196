// Stand-in for media2's bundled ExoPlayer BasePlayer (media2-exoplayer is not served): an event handed to each
// of its listeners.
package androidx.media2.exoplayer.external;

public abstract class BasePlayer implements Player {
    public interface ListenerInvocation {
        void invokeListener(Player.EventListener listener);
    }
}
