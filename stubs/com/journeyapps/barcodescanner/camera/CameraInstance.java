// Stand-in for zxing-android-embedded's camera instance (its parameters and torch steps are obfuscated in the served
// AAR; the camera is a device, and none is opened here): hands its parameters to the callback and keeps what comes
// back, and keeps the torch state it is asked for.
package com.journeyapps.barcodescanner.camera;

import android.hardware.Camera;

public class CameraInstance {
    public Camera.Parameters parameters;
    public boolean torchOn;

    public static void d(CameraInstance camera, CameraParametersCallback callback) {
        camera.parameters = callback.changeCameraParameters(camera.parameters);
    }

    public static void a(CameraInstance camera, boolean on) {
        camera.torchOn = on;
    }
}
