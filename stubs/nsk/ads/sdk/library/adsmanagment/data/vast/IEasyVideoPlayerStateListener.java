// Stand-in for the VAST ad SDK's (nsk) video player state listener.
package nsk.ads.sdk.library.adsmanagment.data.vast;

public interface IEasyVideoPlayerStateListener {
    void onMediaPlayerPrepared();

    void onPlayerCompleted();
}
