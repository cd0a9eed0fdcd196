// Stand-in for the VAST ad SDK's (nsk) preroll manager (ad service).
package nsk.ads.sdk.library.adsmanagment.ads.adsmanagers.preroll;

import nsk.ads.sdk.library.adsmanagment.ads.parent.BaseVastManager;

public final class PrerollVastManager extends BaseVastManager {
    @Override
    protected int managerType() {
        return 2;
    }
}
