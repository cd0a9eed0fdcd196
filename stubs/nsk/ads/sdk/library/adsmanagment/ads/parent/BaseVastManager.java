// Stand-in for the VAST ad SDK's (nsk) base VAST manager (ad service): starting it posts the load
// of its two slots, each with the SDK's error listener; it keeps the errors and tasks it gets.
package nsk.ads.sdk.library.adsmanagment.ads.parent;

import android.os.Handler;
import android.os.Looper;

import com.google.ads.interactivemedia.v3.api.AdErrorEvent;

import nsk.ads.sdk.library.adsmanagment.ads.parent.vastinterfaces.vast.VastAdEventListener;
import nsk.ads.sdk.library.adsmanagment.data.vast.VastAdsManager;
import valvovia.vastads.VastRunnable;
import valvovia.vastlisteners.VastErrorListener;

public abstract class BaseVastManager {
    protected final Handler handler = new Handler(Looper.getMainLooper());
    public VastAdsManager firstVastAdsManager;
    public VastAdsManager secondVastAdsManager;
    public AdErrorEvent lastError;
    public int scheduledTaskRuns;

    /** The error listener's manager type: 0 midroll, 1 pause-roll, 2 preroll */
    protected abstract int managerType();

    protected VastAdEventListener createEventListener(boolean isFirst, VastAdsManager slot) {
        return null;
    }

    public static void runScheduledTask(BaseVastManager manager) {
        manager.scheduledTaskRuns++;
    }

    public void start() {
        handler.post(new VastRunnable(this, 1));
    }

    public void loadAds() {
        firstVastAdsManager = createSlot(true);
        secondVastAdsManager = createSlot(false);
    }

    private VastAdsManager createSlot(boolean isFirst) {
        VastAdsManager slot = new VastAdsManager();
        slot.errorListener = new VastErrorListener(this, isFirst, false, managerType());
        slot.eventListener = createEventListener(isFirst, slot);
        return slot;
    }

    public void vastPlayingError(AdErrorEvent adErrorEvent, boolean isFirst) {
        lastError = adErrorEvent;
    }
}
