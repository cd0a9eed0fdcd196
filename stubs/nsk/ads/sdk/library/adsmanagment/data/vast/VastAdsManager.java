// Stand-in for the VAST ad SDK's (nsk) VAST ads manager of one slot (ad service): it keeps its
// listeners, its playing flag and the loaded ad's duration.
package nsk.ads.sdk.library.adsmanagment.data.vast;

import nsk.ads.sdk.library.adsmanagment.ads.parent.vastinterfaces.vast.VastAdErrorListener;
import nsk.ads.sdk.library.adsmanagment.ads.parent.vastinterfaces.vast.VastAdEventListener;

public final class VastAdsManager {
    public VastAdEventListener eventListener;
    public VastAdErrorListener errorListener;
    public boolean adsNowPlaying;
    public double adDuration;

    public boolean isAdsNowPlaying() {
        return adsNowPlaying;
    }

    public double getAdDuration() {
        return adDuration;
    }
}
