// Stand-in for the Smaato SDK's video ad view factory: its player step keeps the player it is handed.
package com.smaato.sdk.video.ad;

import com.smaato.sdk.core.util.Either;
import com.smaato.sdk.video.vast.model.VastScenario;

public class VideoAdViewFactory {
    public Either player;

    public static void a(VideoAdViewFactory factory, VideoPlayerListener listener, VastScenario scenario, Either player) {
        factory.player = player;
    }

    public interface VideoPlayerListener {
    }
}
