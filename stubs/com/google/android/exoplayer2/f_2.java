// Stand-in for ExoPlayer 2's internal player step f_2 (not in the served jar): delivers a message to its target.
package com.google.android.exoplayer2;

public final class f_2 {
    public static void b(PlayerMessage message) throws ExoPlaybackException {
        message.getTarget().handleMessage(message.getType(), message.getPayload());
        message.markAsProcessed(true);
    }
}
