// Stand-in for the zxing Android client's capture step holder (a renamed library internal): its capture manager.
package valvovia.capture;

public class CaptureHolder {
    public final Object captureManager;

    public CaptureHolder(Object captureManager) {
        this.captureManager = captureManager;
    }
}
