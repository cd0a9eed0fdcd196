// Stand-in for the zxing Android client's InactivityTimer (its battery step is not public in the served one): on
// battery the inactivity timer runs, on power it stops.
package com.google.zxing.client.android;

public class InactivityTimer {
    public boolean onBattery;

    public void onBattery(boolean onBattery) {
        this.onBattery = onBattery;
    }
}
