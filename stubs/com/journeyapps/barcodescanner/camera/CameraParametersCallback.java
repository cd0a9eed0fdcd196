// Stand-in for zxing-android-embedded's camera parameters callback (see CaptureManager).
package com.journeyapps.barcodescanner.camera;

import android.hardware.Camera;

public interface CameraParametersCallback {
    Camera.Parameters changeCameraParameters(Camera.Parameters parameters);
}
