// Stand-in for the InMobi mediation adapter's native ad mapper (an ad service): its wrapper and media aspect ratio.
package com.google.ads.mediation.inmobi;

public class InMobiUnifiedNativeAdMapper {
    public final InMobiNativeWrapper inMobiNativeWrapper = new InMobiNativeWrapper();
    public float mediaContentAspectRatio;

    public void setMediaContentAspectRatio(float ratio) {
        mediaContentAspectRatio = ratio;
    }
}
