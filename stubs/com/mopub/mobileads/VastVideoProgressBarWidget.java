// Stand-in for the MoPub SDK's video progress bar (ad service): keeps its calibration and visibility.
package com.mopub.mobileads;

public class VastVideoProgressBarWidget {
    public int durationMillis;
    public int skipOffsetMillis;
    public boolean visible;

    public void calibrateAndMakeVisible(int durationMillis, int skipOffsetMillis) {
        this.durationMillis = durationMillis;
        this.skipOffsetMillis = skipOffsetMillis;
        visible = true;
    }
}
