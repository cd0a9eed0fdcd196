// Stand-in for media2's ExoPlayer copy (androidx.media2.exoplayer.external, not served): a message for a target, with its type and payload.
package androidx.media2.exoplayer.external;

public final class PlayerMessage {
    public interface Target {
        void handleMessage(int messageType, Object payload) throws ExoPlaybackException;
    }

    public final Target target;
    public final int type;
    public final Object payload;
    public boolean processed;

    public PlayerMessage(Target target, int type, Object payload) {
        this.target = target;
        this.type = type;
        this.payload = payload;
    }
}
