// Stand-in for the VAST ad SDK's (nsk) IMA error listener base (ad service).
package nsk.ads.sdk.library.adsmanagment.ads.parent.vastinterfaces.vast;

import com.google.ads.interactivemedia.v3.api.AdErrorEvent;

public abstract class VastAdErrorListener {
    public final boolean isFirst;
    public final boolean flag;

    public VastAdErrorListener(boolean isFirst, boolean flag) {
        this.isFirst = isFirst;
        this.flag = flag;
    }

    public abstract void onVastError(AdErrorEvent adErrorEvent, boolean isFirst);
}
