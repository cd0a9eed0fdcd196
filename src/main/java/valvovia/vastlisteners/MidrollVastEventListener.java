/*
 * Handles IMA ad playback events for midroll blocks by driving a shared MidrollVastManager, whose
 * public flags and static accessors hold the state for two VAST players. When content pauses, ads
 * are marked as loaded, the block's total duration is stored and the managers are paused. When
 * playback resumes and ads are allowed, one player is marked as playing, stubs are scheduled for
 * the time the block has left, and loading of further ads starts. Start, quartile, click and skip
 * events send tracking, and block id -111 sends start events as stub events instead.
 */
package valvovia.vastlisteners;

import com.google.ads.interactivemedia.v3.api.Ad;

import java.util.Map;

import nsk.ads.sdk.library.adsmanagment.ads.adsmanagers.midroll.MidrollVastManager;
import nsk.ads.sdk.library.adsmanagment.ads.parent.vastinterfaces.vast.VastAdEventListener;
import nsk.ads.sdk.library.adsmanagment.data.vast.VastAdsManager;
import nsk.ads.sdk.library.common.logs.NLog;
import nsk.ads.sdk.library.configurator.NskConfiguration;
import nsk.ads.sdk.library.configurator.data.MonitoringParams;
import nsk.ads.sdk.library.configurator.enums.TrackerEnum;

import valvovia.logging.TimedAdsLogger;
import valvovia.text.AdsStringBuilder;

public final class MidrollVastEventListener extends VastAdEventListener {
    /**
     * Holds all the state these callbacks read and write; the listener keeps none of its own.
     */
    public final MidrollVastManager manager;
    /**
     * Read only on resume, for the current ad's duration.
     */
    public final VastAdsManager vastAdsManager;

    /**
     * isFirst and flag go to the base listener; each callback also receives its own isFirst, which
     * selects the first or second player's parameters and media URL.
     */
    public MidrollVastEventListener(MidrollVastManager manager, boolean isFirst, boolean flag, VastAdsManager vastAdsManager) {
        super(isFirst, flag);
        this.manager = manager;
        this.vastAdsManager = vastAdsManager;
    }

    @Override // nsk.ads.sdk.library.adsmanagment.ads.parent.vastinterfaces.vast.VastAdEventListener
    public final void onAdClicked(boolean isFirst, boolean flag, Ad ad) {
        // Clicks are tracked with no block-id check, unlike the start and quartile events.
        this.manager.sendTrackingAndMonitoringEvents(ad, isFirst, TrackerEnum.ADVERT_CLICK);
    }

    @Override // nsk.ads.sdk.library.adsmanagment.ads.parent.vastinterfaces.vast.VastAdEventListener
    public final void onAdCompleted(boolean isFirst, boolean flag, Ad ad) {
        // Completion is only logged with a timestamp; no manager state changes here.
        TimedAdsLogger.logWithTime(new StringBuilder("VastAdEventListener.onAdCompleted() time="));
    }

    @Override // nsk.ads.sdk.library.adsmanagment.ads.parent.vastinterfaces.vast.VastAdEventListener
    public final void onAdContentPauseRequested(double totalDuration) {
        MidrollVastManager midrollVastManager = this.manager;
        // The loaded flag is set before pausing, and the long cast drops any fractional part of
        // the duration; onAdResumed later combines this value with millisecond timestamps.
        midrollVastManager.isAdsLoaded = true;
        MidrollVastManager.setTotalDuration(midrollVastManager, (long) totalDuration);
        NLog.printAdsLog(">>> VastAdsManager PAUSED, " + midrollVastManager.firstVastPlayManagerReady + ", " + midrollVastManager.secondVastPlayManagerReady);
        midrollVastManager.pauseVastManager(midrollVastManager.firstVastPlayManagerReady, midrollVastManager.secondVastPlayManagerReady);
        NLog.printAdsLog("Request prepare midroll ADS.");
    }

    @Override // nsk.ads.sdk.library.adsmanagment.ads.parent.vastinterfaces.vast.VastAdEventListener
    public final void onAdContentResumeRequested() {
        TimedAdsLogger.logWithTime(new StringBuilder("VastAdEventListener.onAdContentResumeRequested() time="));
    }

    @Override // nsk.ads.sdk.library.adsmanagment.ads.parent.vastinterfaces.vast.VastAdEventListener
    public final void onAdLoaded(boolean isFirst, boolean flag, Ad ad) {
    }

    @Override // nsk.ads.sdk.library.adsmanagment.ads.parent.vastinterfaces.vast.VastAdEventListener
    public final void onAdResumed(boolean isFirst, boolean flag) {
        MidrollVastManager midrollVastManager = this.manager;
        NLog.printAdsLog("VastAdEventListener origin: " + midrollVastManager.firstVastPlayManagerReady + ", " + midrollVastManager.secondVastPlayManagerReady);
        NLog.printAdsLog("VastAdEventListener.onAdResumed() time=" + System.currentTimeMillis());
        // When ads are not allowed, the block is stopped and destroyed instead, and none of the
        // steps below run.
        if (midrollVastManager.adsIsNowAllow) {
            midrollVastManager.isAdStarted = true;
            // A null manager counts as not playing, so a missing second manager still lets the
            // first be marked.
            boolean firstNotPlaying = midrollVastManager.firstVastAdsManager == null || !midrollVastManager.firstVastAdsManager.isAdsNowPlaying();
            boolean secondNotPlaying = midrollVastManager.secondVastAdsManager == null || !midrollVastManager.secondVastAdsManager.isAdsNowPlaying();
            // The first player wins when both could be marked; if neither is ready while the other
            // is idle, no player is marked, but the steps below still run.
            if (midrollVastManager.firstVastPlayManagerReady && secondNotPlaying) {
                NLog.printAdsLog(">>> Set PLAYING FIRST");
                midrollVastManager.setAdsNowPlaying(midrollVastManager.firstVastAdsManager, true);
            } else if (midrollVastManager.secondVastPlayManagerReady && firstNotPlaying) {
                NLog.printAdsLog(">>> Set PLAYING SECOND");
                midrollVastManager.setAdsNowPlaying(midrollVastManager.secondVastAdsManager, true);
            }
            midrollVastManager.isFirstAdsPlaying = false;
            midrollVastManager.isVastManagerLoaded = false;
            // ad duration rounded to whole seconds, in milliseconds
            long roundedAdDuration = Math.round(this.vastAdsManager.getAdDuration() / 1000.0d) * 1000;
            long elapsed = System.currentTimeMillis() - MidrollVastManager.getPauseStartTime(midrollVastManager);
            // Example: a total of 30000 ms, a pause that started 12000 ms ago and an ad of 14600
            // ms rounded to 15000 give 30000 - 12000 - 15000 = 3000 ms of stubs. The clock is read
            // again here, so this can differ slightly from the logged elapsed time.
            long remaining = (MidrollVastManager.getTotalDuration(midrollVastManager) - (System.currentTimeMillis() - MidrollVastManager.getPauseStartTime(midrollVastManager))) - roundedAdDuration;
            StringBuilder sb = new StringBuilder("### Всего ");
            sb.append(MidrollVastManager.getTotalDuration(midrollVastManager));
            sb.append(" мс., прошло ");
            sb.append(elapsed);
            AdsStringBuilder.appendLabeledValue(sb, ", пришёл ролик на ", roundedAdDuration, " мс., жду стабы на ");
            NLog.printAdsLog(sb.append(remaining).toString());
            // No stubs are scheduled when the ad fills or overruns the block, which gives zero or
            // a negative remainder.
            if (remaining > 0) {
                MidrollVastManager.scheduleStubs(midrollVastManager, remaining);
            }
            // The next ad load and the VAST-playing flag run whether or not stubs were scheduled.
            midrollVastManager.attemptLoadAdsAfterShow();
            midrollVastManager.vastAdsIsPlayingNow(true);
            return;
        }
        midrollVastManager.stopAds();
        midrollVastManager.destroyAds();
    }

    @Override // nsk.ads.sdk.library.adsmanagment.ads.parent.vastinterfaces.vast.VastAdEventListener
    public final void onAdSkipped(boolean isFirst, boolean flag, Ad ad) {
        this.manager.sendTrackingAndMonitoringEvents(ad, isFirst, TrackerEnum.CLIENT_AD_BLOCK_SKIP);
        // Unlike completion, a skip both sends tracking and finishes the block.
        MidrollVastManager.finishAdBlock(this.manager);
    }

    @Override // nsk.ads.sdk.library.adsmanagment.ads.parent.vastinterfaces.vast.VastAdEventListener
    public final void onAdStarted(boolean isFirst, boolean flag, Ad ad) {
        MidrollVastManager midrollVastManager = this.manager;
        // The ad is stored first, so the tracking and stub calls below read it back from the
        // manager.
        MidrollVastManager.setCurrentAd(midrollVastManager, ad);
        NLog.printAdsLog("VastAdEventListener origin: " + midrollVastManager.firstVastPlayManagerReady + ", " + midrollVastManager.secondVastPlayManagerReady);
        NLog.printAdsLog("VastAdEventListener.onAdStarted() time=" + System.currentTimeMillis());
        // Block id -111 sends a stub start event with the ad id and the media URL of the player
        // named by isFirst; any other id sends the normal creative start.
        if (midrollVastManager.getCurrentAdvertisingEventParams(isFirst).getBlockId() != -111) {
            midrollVastManager.sendTrackingAndMonitoringEvents(MidrollVastManager.getCurrentAd(midrollVastManager), isFirst, TrackerEnum.CLIENT_CREATIVE_START);
        } else {
            String mediaUrl = isFirst ? midrollVastManager.firstCurrentMediaUrl : midrollVastManager.secondCurrentMediaUrl;
            NskConfiguration.sendAdvertisingEvent(TrackerEnum.CLIENT_STUB_START, MidrollVastManager.buildStubParams(midrollVastManager, MidrollVastManager.getCurrentAd(midrollVastManager).getAdId(), mediaUrl), null);
        }
        // These atomic flags gate the block-start steps until something resets them: the first IMA
        // start sets the block as playing, and only if the first-ad flag is also still set does it
        // clear finishingEventWasSent and send CONTENT_END with the current ad's params.
        if (midrollVastManager.isFirstStartIma.get()) {
            midrollVastManager.setIsBlockPlaying(true);
            midrollVastManager.isFirstStartIma.set(false);
            if (midrollVastManager.isFirstStartAd.get()) {
                midrollVastManager.isFirstStartAd.set(false);
                midrollVastManager.finishingEventWasSent = false;
                MonitoringParams adsManagerCurrentAdParams = midrollVastManager.getAdsManagerCurrentAdParams(MidrollVastManager.getCurrentAd(midrollVastManager), isFirst);
                NskConfiguration.sendEvent(TrackerEnum.CONTENT_END, adsManagerCurrentAdParams);
            }
        }
    }

    @Override // nsk.ads.sdk.library.adsmanagment.ads.parent.vastinterfaces.vast.VastAdEventListener
    public final void onFirstQuartile(boolean isFirst, boolean flag, Ad ad) {
        MidrollVastManager midrollVastManager = this.manager;
        // Quartile tracking is skipped for block id -111, so for those blocks only the start is
        // reported; the midpoint and third-quartile handlers use the same check.
        if (midrollVastManager.getCurrentAdvertisingEventParams(isFirst).getBlockId() != -111) {
            midrollVastManager.sendTrackingAndMonitoringEvents(ad, isFirst, TrackerEnum.CLIENT_CREATIVE_1Q);
        }
    }

    @Override // nsk.ads.sdk.library.adsmanagment.ads.parent.vastinterfaces.vast.VastAdEventListener
    public final void onLogEvent(Map map) {
        NLog.printAdsLog(">>> LOG EVENT! Error? " + map);
    }

    @Override // nsk.ads.sdk.library.adsmanagment.ads.parent.vastinterfaces.vast.VastAdEventListener
    public final void onMidpoint(boolean isFirst, boolean flag, Ad ad) {
        MidrollVastManager midrollVastManager = this.manager;
        if (midrollVastManager.getCurrentAdvertisingEventParams(isFirst).getBlockId() != -111) {
            midrollVastManager.sendTrackingAndMonitoringEvents(ad, isFirst, TrackerEnum.CLIENT_CREATIVE_2Q);
        }
    }

    @Override // nsk.ads.sdk.library.adsmanagment.ads.parent.vastinterfaces.vast.VastAdEventListener
    public final void onThirdQuartile(boolean isFirst, boolean flag, Ad ad) {
        MidrollVastManager midrollVastManager = this.manager;
        if (midrollVastManager.getCurrentAdvertisingEventParams(isFirst).getBlockId() != -111) {
            midrollVastManager.sendTrackingAndMonitoringEvents(ad, isFirst, TrackerEnum.CLIENT_CREATIVE_3Q);
        }
    }
}
