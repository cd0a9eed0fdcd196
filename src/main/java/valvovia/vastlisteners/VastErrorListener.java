/*
 * Routes IMA ad errors to the manager this listener was built for. A type code picks midroll,
 * pause-roll or preroll handling, and each branch logs the time and passes the error to that
 * manager's vastPlayingError, except midroll blocks with id -111.
 */
package valvovia.vastlisteners;

import com.google.ads.interactivemedia.v3.api.AdErrorEvent;

import nsk.ads.sdk.library.adsmanagment.ads.adsmanagers.midroll.MidrollVastManager;
import nsk.ads.sdk.library.adsmanagment.ads.adsmanagers.pauseroll.PauseRollVastManager;
import nsk.ads.sdk.library.adsmanagment.ads.adsmanagers.preroll.PrerollVastManager;
import nsk.ads.sdk.library.adsmanagment.ads.parent.BaseVastManager;
import nsk.ads.sdk.library.adsmanagment.ads.parent.vastinterfaces.vast.VastAdErrorListener;
import nsk.ads.sdk.library.common.logs.NLog;

import valvovia.logging.TimedAdsLogger;

public final class VastErrorListener extends VastAdErrorListener {
    public final BaseVastManager manager;
    /**
     * 0 means midroll, 1 pause-roll and any other value preroll; the manager passed in must be of
     * the matching class, or the cast in onVastError throws ClassCastException.
     */
    public final int managerType;

    public VastErrorListener(BaseVastManager manager, boolean isFirst, boolean flag, int managerType) {
        super(isFirst, flag);
        this.managerType = managerType;
        this.manager = manager;
    }

    @Override // nsk.ads.sdk.library.adsmanagment.ads.parent.vastinterfaces.vast.VastAdErrorListener
    public final void onVastError(AdErrorEvent adErrorEvent, boolean isFirst) {
        switch (this.managerType) {
            case 0:
                TimedAdsLogger.logWithTime(new StringBuilder("MidrollVastManager.onVastError() time = "));
                MidrollVastManager midrollVastManager = (MidrollVastManager) this.manager;
                // For block id -111 the error does not reach vastPlayingError; the stub error
                // handler runs first and then the block is finished.
                if (midrollVastManager.getCurrentAdvertisingEventParams(isFirst).getBlockId() == -111) {
                    NLog.printAdsLog(">>> Орбиталки содержат кривой VAST!");
                    MidrollVastManager.handleStubError(midrollVastManager);
                    MidrollVastManager.finishAdBlock(midrollVastManager);
                    return;
                } else {
                    // Other midroll errors go to the same handler as the other two types, with
                    // isFirst naming the player.
                    midrollVastManager.vastPlayingError(adErrorEvent, isFirst);
                    return;
                }
            case 1:
                TimedAdsLogger.logWithTime(new StringBuilder("PauseRollVastManager.onVastError() time = "));
                ((PauseRollVastManager) this.manager).vastPlayingError(adErrorEvent, isFirst);
                return;
            default:
                TimedAdsLogger.logWithTime(new StringBuilder("PrerollVastManager.onVastError() time = "));
                ((PrerollVastManager) this.manager).vastPlayingError(adErrorEvent, isFirst);
                return;
        }
    }
}
