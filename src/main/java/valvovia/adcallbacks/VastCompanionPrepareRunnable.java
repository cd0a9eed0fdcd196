/*
 * Handles the point where the VAST video player is prepared. run() reports the duration to the
 * viewability session, sets full volume, picks a companion ad and derives the countdown from that
 * companion's resource type. It then calibrates the progress bar and the radial countdown, marks
 * calibration as done and hands the companion config and duration to the controller's listener.
 */
package valvovia.adcallbacks;

import androidx.annotation.NonNull;
import androidx.media2.player.MediaPlayer;

import com.mopub.mobileads.EndCardType;
import com.mopub.mobileads.VastCompanionAdConfig;
import com.mopub.mobileads.VastResource;
import com.mopub.mobileads.VastVideoViewController;

import java.util.concurrent.Executor;

public final class VastCompanionPrepareRunnable implements Runnable {
    @NonNull
    public final MediaPlayer mediaPlayer;
    @NonNull
    public final VastVideoViewController viewController;
    @NonNull
    public final Executor executor;

    public VastCompanionPrepareRunnable(
            @NonNull MediaPlayer mediaPlayer,
            @NonNull VastVideoViewController viewController,
            @NonNull Executor executor
    ) {
        this.mediaPlayer = mediaPlayer;
        this.viewController = viewController;
        this.executor = executor;
    }

    @Override
    public void run() {
        VastVideoViewController controller = viewController;
        controller.externalViewabilitySessionManager.onVideoPrepared(mediaPlayer.getDuration());
        controller.getMediaPlayer().setPlayerVolume(1.0F);
        // With no companion selected, both vastResource and the type passed to
        // fromVastResourceType are null, and onCompanionAdReady still runs, with a null config.
        VastCompanionAdConfig vastCompanionAdConfig = controller.selectVastCompanionAd();
        VastResource vastResource = vastCompanionAdConfig != null ? vastCompanionAdConfig.getVastResource() : null;
        controller.setCountdownTime(
                EndCardType.Companion.fromVastResourceType(
                        vastResource != null ? vastResource.getType() : null
                ));
        // The countdown must already be set before these reads. Durations are longs cast to int,
        // so a 30000 ms video passes 30000.
        controller.getProgressBarWidget().calibrateAndMakeVisible((int) mediaPlayer.getDuration(), controller.getCountdownTimeMillis());
        controller.getRadialCountdownWidget().calibrate(controller.getCountdownTimeMillis());
        controller.getRadialCountdownWidget().updateCountdownProgress(controller.getCountdownTimeMillis(), (int) mediaPlayer.getCurrentPosition());
        controller.setCalibrationDone(true);
        controller.getBaseVideoViewControllerListener().onCompanionAdReady(vastCompanionAdConfig, (int) mediaPlayer.getDuration());
    }
}
