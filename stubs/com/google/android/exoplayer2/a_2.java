// Stand-in for ExoPlayer 2's a_2 (an obfuscated internal of the player): its state's media metadata.
package com.google.android.exoplayer2;

public class a_2 {
    public final State b = new State();

    public static class State {
        public MediaMetadata P = MediaMetadata.EMPTY;
    }
}
