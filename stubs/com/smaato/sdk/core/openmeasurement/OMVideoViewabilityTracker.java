// Stand-in for the Smaato SDK's OMVideoViewabilityTracker (Open Measurement, an ad service): keeps each ad view
// that its register step (the obfuscated static a) is handed; nothing is measured.
package com.smaato.sdk.core.openmeasurement;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class OMVideoViewabilityTracker {
    public static final List<View> registered = new ArrayList<>();

    public static void a(View view) {
        registered.add(view);
    }
}
