// Stand-in for the VAST ad SDK's (nsk) IMA event listener base (ad service): it keeps the slot
// flags that its events are given.
package nsk.ads.sdk.library.adsmanagment.ads.parent.vastinterfaces.vast;

import com.google.ads.interactivemedia.v3.api.Ad;

import java.util.Map;

public abstract class VastAdEventListener {
    public final boolean isFirst;
    public final boolean flag;

    public VastAdEventListener(boolean isFirst, boolean flag) {
        this.isFirst = isFirst;
        this.flag = flag;
    }

    public abstract void onAdClicked(boolean isFirst, boolean flag, Ad ad);
    public abstract void onAdCompleted(boolean isFirst, boolean flag, Ad ad);
    public abstract void onAdContentPauseRequested(double totalDuration);
    public abstract void onAdContentResumeRequested();
    public abstract void onAdLoaded(boolean isFirst, boolean flag, Ad ad);
    public abstract void onAdResumed(boolean isFirst, boolean flag);
    public abstract void onAdSkipped(boolean isFirst, boolean flag, Ad ad);
    public abstract void onAdStarted(boolean isFirst, boolean flag, Ad ad);
    public abstract void onFirstQuartile(boolean isFirst, boolean flag, Ad ad);
    public abstract void onLogEvent(Map map);
    public abstract void onMidpoint(boolean isFirst, boolean flag, Ad ad);
    public abstract void onThirdQuartile(boolean isFirst, boolean flag, Ad ad);
}
