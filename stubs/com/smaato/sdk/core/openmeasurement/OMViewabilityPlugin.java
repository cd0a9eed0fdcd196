// Stand-in for the Smaato SDK's Open Measurement plugin (an ad service): its start-up step notes the context it
// was handed; no measurement script is loaded.
package com.smaato.sdk.core.openmeasurement;

import android.content.Context;

public final class OMViewabilityPlugin {
    public static Context activatedWith;

    public static void e(Context context) {
        activatedWith = context;
    }
}
