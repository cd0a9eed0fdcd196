// Stand-in for zxing-android-embedded's CameraInstance: its torch step is an obfuscated static (a). The camera is a
// device: the instance keeps the torch state it is asked for.
package com.journeyapps.barcodescanner.camera;

public class CameraInstance {
    public boolean torchOn;

    public static void a(CameraInstance camera, boolean on) {
        camera.torchOn = on;
    }
}
