// Stand-in for the MoPub SDK's radial countdown (ad service): keeps its calibration and the time left.
package com.mopub.mobileads;

public class RadialCountdownWidget {
    public int initialCountdownMillis;
    public int remainingMillis;

    public void calibrate(int initialCountdownMillis) {
        this.initialCountdownMillis = initialCountdownMillis;
        remainingMillis = initialCountdownMillis;
    }

    public void updateCountdownProgress(int initialCountdownMillis, int currentProgressMillis) {
        remainingMillis = Math.max(0, initialCountdownMillis - currentProgressMillis);
    }
}
