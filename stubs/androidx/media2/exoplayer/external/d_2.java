// Stand-in for media2's ExoPlayer copy (androidx.media2.exoplayer.external, not served): the internal player's step that delivers a message on another thread.
package androidx.media2.exoplayer.external;

public final class d_2 {
    public static void a(PlayerMessage message) throws ExoPlaybackException {
        message.target.handleMessage(message.type, message.payload);
        message.processed = true;
    }
}
