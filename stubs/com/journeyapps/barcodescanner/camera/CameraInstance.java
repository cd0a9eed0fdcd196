// Stand-in for zxing-android-embedded's camera instance (its parameters step is obfuscated in the served AAR; no
// camera is opened here): hands its parameters to the callback and keeps what comes back.
package com.journeyapps.barcodescanner.camera;

import android.hardware.Camera;

public class CameraInstance {
    public Camera.Parameters parameters;

    public static void d(CameraInstance camera, CameraParametersCallback callback) {
        camera.parameters = callback.changeCameraParameters(camera.parameters);
    }
}
