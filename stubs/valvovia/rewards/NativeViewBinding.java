// Stand-in for the myTarget mediation adapter's native binding (a renamed library internal): the ad and its media view.
package valvovia.rewards;

import com.my.target.nativeads.views.MediaAdView;

public class NativeViewBinding {
    public final Object nativeAd;
    public final MediaAdView mediaAdView;

    public NativeViewBinding(Object nativeAd, MediaAdView mediaAdView) {
        this.nativeAd = nativeAd;
        this.mediaAdView = mediaAdView;
    }
}
