// Stand-in for the VAST ad SDK's (nsk) pause-roll manager (ad service).
package nsk.ads.sdk.library.adsmanagment.ads.adsmanagers.pauseroll;

import nsk.ads.sdk.library.adsmanagment.ads.parent.BaseVastManager;

public final class PauseRollVastManager extends BaseVastManager {
    @Override
    protected int managerType() {
        return 1;
    }
}
