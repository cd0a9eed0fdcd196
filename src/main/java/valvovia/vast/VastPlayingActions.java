/*
 * Holds static VAST playback hooks whose bodies are all empty. Each call returns without effect,
 * whatever the IVastPlaying instance, ad type, or mute and skip flags passed in.
 */
package valvovia.vast;

import nsk.ads.sdk.library.adsmanagment.ads.parent.interfaces.IVastPlaying;
import nsk.ads.sdk.library.configurator.enums.AdType;

public abstract class VastPlayingActions {
    public static void onVastAdTypeChanged(IVastPlaying iVastPlaying, AdType adType) {
    }

    public static void onVastPlayCompleted(IVastPlaying iVastPlaying) {
    }

    public static void onVastPlayPaused(IVastPlaying iVastPlaying) {
    }

    public static void onVastPlayResumed(IVastPlaying iVastPlaying) {
    }

    public static void onVastPlayStarted(IVastPlaying iVastPlaying) {
    }

    public static void setVastMuted(IVastPlaying iVastPlaying, boolean muted) {
    }

    public static void setVastSkippable(IVastPlaying iVastPlaying, boolean skippable) {
    }
}
