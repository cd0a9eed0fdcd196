// Stand-in for the zxing Android client's AmbientLightManager: its torch step is an obfuscated static (a). It keeps
// the torch state that the light sensor's step asks for (the camera is a device: no torch is lit).
package com.google.zxing.client.android;

public class AmbientLightManager {
    public boolean torchOn;

    public static void a(AmbientLightManager manager, boolean on) {
        manager.torchOn = on;
    }
}
