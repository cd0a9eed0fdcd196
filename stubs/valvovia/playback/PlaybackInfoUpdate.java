// Stand-in for ExoPlayer 2's playback info update (ExoPlayerImplInternal.PlaybackInfoUpdate, whose outer class the
// served jar keeps package-private), a renamed library internal: the acknowledged operations and what changed.
package valvovia.playback;

public class PlaybackInfoUpdate {
    public PlaybackState playbackInfo;
    public int operationAcks;
    public boolean positionDiscontinuity;
    public int discontinuityReason;
    public boolean hasPlayWhenReadyChangeReason;
    public int playWhenReadyChangeReason;

    public PlaybackInfoUpdate(PlaybackState playbackInfo) {
        this.playbackInfo = playbackInfo;
    }
}
