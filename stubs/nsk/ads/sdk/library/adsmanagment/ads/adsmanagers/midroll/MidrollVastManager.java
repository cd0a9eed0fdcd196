// Stand-in for the VAST ad SDK's (nsk) midroll manager (ad service): it keeps the state that the
// midroll's IMA listeners set and read, and posts the stubs' task for the time they are given; while a block
// plays, it counts the block's elapsed time once a second.
package nsk.ads.sdk.library.adsmanagment.ads.adsmanagers.midroll;

import com.google.ads.interactivemedia.v3.api.Ad;

import java.util.concurrent.atomic.AtomicBoolean;

import nsk.ads.sdk.library.adsmanagment.ads.adsmanagers.midroll.stub.StubPlayer;
import nsk.ads.sdk.library.adsmanagment.ads.parent.BaseVastManager;
import nsk.ads.sdk.library.adsmanagment.ads.parent.vastinterfaces.vast.VastAdEventListener;
import nsk.ads.sdk.library.adsmanagment.data.vast.VastAdsManager;
import nsk.ads.sdk.library.configurator.NskConfiguration;
import nsk.ads.sdk.library.configurator.data.MonitoringParams;
import nsk.ads.sdk.library.configurator.enums.TrackerEnum;
import valvovia.runnables.DispatchRunnable;
import valvovia.vastads.VastRunnable;
import valvovia.vastlisteners.MidrollVastEventListener;

public final class MidrollVastManager extends BaseVastManager {
    public boolean isAdsLoaded;
    public boolean firstVastPlayManagerReady;
    public boolean secondVastPlayManagerReady;
    public boolean adsIsNowAllow = true;
    public boolean isAdStarted;
    public boolean isFirstAdsPlaying;
    public boolean isVastManagerLoaded;
    public boolean finishingEventWasSent = true;
    public boolean isBlockPlaying;
    public boolean vastAdsPlayingNow;
    public boolean stubError;
    public int finishedBlocks;
    public int loadsAfterShow;
    public long scheduledStubsMillis;
    public String firstCurrentMediaUrl;
    public String secondCurrentMediaUrl;
    public int blockId;
    /** Plays the stubs that fill the midroll's time left */
    public final StubPlayer stubPlayer = new StubPlayer();
    public final AtomicBoolean isFirstStartIma = new AtomicBoolean(true);
    public final AtomicBoolean isFirstStartAd = new AtomicBoolean(true);
    private long totalDuration;
    private long elapsedTime;
    private final DispatchRunnable elapsedTimeStep = new DispatchRunnable(this, 27);
    private long pauseStartTime;
    private Ad currentAd;

    @Override
    protected int managerType() {
        return 0;
    }

    @Override
    protected VastAdEventListener createEventListener(boolean isFirst, VastAdsManager slot) {
        return new MidrollVastEventListener(this, isFirst, false, slot);
    }

    public static void setTotalDuration(MidrollVastManager m, long duration) {
        m.totalDuration = duration;
    }

    public static long getTotalDuration(MidrollVastManager m) {
        return m.totalDuration;
    }

    public static long getElapsedTime(MidrollVastManager m) {
        return m.elapsedTime;
    }

    public static void setElapsedTime(MidrollVastManager m, long elapsedTime) {
        m.elapsedTime = elapsedTime;
    }

    public static android.os.Handler getHandler(MidrollVastManager m) {
        return m.handler;
    }

    public static long getPauseStartTime(MidrollVastManager m) {
        return m.pauseStartTime;
    }

    public static void setCurrentAd(MidrollVastManager m, Ad ad) {
        m.currentAd = ad;
    }

    public static Ad getCurrentAd(MidrollVastManager m) {
        return m.currentAd;
    }

    public static void scheduleStubs(MidrollVastManager m, long delayMillis) {
        m.scheduledStubsMillis = delayMillis;
        m.handler.postDelayed(new VastRunnable(m, 0), delayMillis);
    }

    public static void finishAdBlock(MidrollVastManager m) {
        m.setIsBlockPlaying(false);
        m.finishedBlocks++;
    }

    public static void handleStubError(MidrollVastManager m) {
        m.stubError = true;
    }

    public static MonitoringParams buildStubParams(MidrollVastManager m, String adId, String mediaUrl) {
        return new MonitoringParams(m.blockId, adId, mediaUrl);
    }

    public void pauseVastManager(boolean first, boolean second) {
        pauseStartTime = System.currentTimeMillis();
    }

    public void setAdsNowPlaying(VastAdsManager slot, boolean playing) {
        slot.adsNowPlaying = playing;
    }

    /** A block that starts playing counts its time from 0, a second at a time; one that stops, stops counting */
    public void setIsBlockPlaying(boolean playing) {
        if (playing && !isBlockPlaying) {
            elapsedTime = 0;
            handler.postDelayed(elapsedTimeStep, 1000L);
        } else if (!playing) {
            handler.removeCallbacks(elapsedTimeStep);
        }
        isBlockPlaying = playing;
    }

    public void attemptLoadAdsAfterShow() {
        loadsAfterShow++;
    }

    public void vastAdsIsPlayingNow(boolean playing) {
        vastAdsPlayingNow = playing;
    }

    public MonitoringParams getCurrentAdvertisingEventParams(boolean isFirst) {
        return new MonitoringParams(blockId, null, isFirst ? firstCurrentMediaUrl : secondCurrentMediaUrl);
    }

    public MonitoringParams getAdsManagerCurrentAdParams(Ad ad, boolean isFirst) {
        return new MonitoringParams(blockId, ad == null ? null : ad.getAdId(), isFirst ? firstCurrentMediaUrl : secondCurrentMediaUrl);
    }

    public void sendTrackingAndMonitoringEvents(Ad ad, boolean isFirst, TrackerEnum event) {
        NskConfiguration.sendEvent(event, getAdsManagerCurrentAdParams(ad, isFirst));
    }

    public void stopAds() {
        if (firstVastAdsManager != null) firstVastAdsManager.adsNowPlaying = false;
        if (secondVastAdsManager != null) secondVastAdsManager.adsNowPlaying = false;
        isAdStarted = false;
        setIsBlockPlaying(false);
    }

    public void destroyAds() {
        firstVastAdsManager = null;
        secondVastAdsManager = null;
    }
}
