// Stand-in for the MoPub SDK's VastVideoViewController (ad service): the VAST video screen's
// controller with its media player, companion ads, widgets and listener; it keeps the countdown and
// calibration that the glue sets, and runs the companion prepare step when its video is prepared.
package com.mopub.mobileads;

import androidx.media2.player.MediaPlayer;

import com.mopub.common.ExternalViewabilitySessionManager;

import java.util.List;
import java.util.concurrent.Executor;

import valvovia.adcallbacks.VastCompanionPrepareRunnable;

public class VastVideoViewController {
    public final ExternalViewabilitySessionManager externalViewabilitySessionManager = new ExternalViewabilitySessionManager();
    private final MediaPlayer mediaPlayer;
    private final List<VastCompanionAdConfig> companionAdConfigs;
    private final BaseVideoViewControllerListener listener;
    private final VastVideoProgressBarWidget progressBarWidget = new VastVideoProgressBarWidget();
    private final RadialCountdownWidget radialCountdownWidget = new RadialCountdownWidget();
    public EndCardType endCardType;
    private int countdownTimeMillis;
    public boolean calibrationDone;

    public VastVideoViewController(MediaPlayer mediaPlayer, List<VastCompanionAdConfig> companionAdConfigs, BaseVideoViewControllerListener listener) {
        this.mediaPlayer = mediaPlayer;
        this.companionAdConfigs = companionAdConfigs;
        this.listener = listener;
    }

    /** The video is prepared: the companion step runs on the executor. */
    public void onVideoPrepared(Executor executor) {
        executor.execute(new VastCompanionPrepareRunnable(mediaPlayer, this, executor));
    }

    public MediaPlayer getMediaPlayer() {
        return mediaPlayer;
    }

    /** The first companion ad, or null when the VAST response has none. */
    public VastCompanionAdConfig selectVastCompanionAd() {
        return companionAdConfigs.isEmpty() ? null : companionAdConfigs.get(0);
    }

    /** The countdown runs to the video's end; the end card type is kept. */
    public void setCountdownTime(EndCardType endCardType) {
        this.endCardType = endCardType;
        countdownTimeMillis = (int) mediaPlayer.getDuration();
    }

    public int getCountdownTimeMillis() {
        return countdownTimeMillis;
    }

    public VastVideoProgressBarWidget getProgressBarWidget() {
        return progressBarWidget;
    }

    public RadialCountdownWidget getRadialCountdownWidget() {
        return radialCountdownWidget;
    }

    public void setCalibrationDone(boolean calibrationDone) {
        this.calibrationDone = calibrationDone;
    }

    public BaseVideoViewControllerListener getBaseVideoViewControllerListener() {
        return listener;
    }
}
