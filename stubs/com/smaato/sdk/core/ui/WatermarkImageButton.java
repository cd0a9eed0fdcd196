// Stand-in for the Smaato SDK's WatermarkImageButton (an ad service): keeps the views clicked in `arrived`.
package com.smaato.sdk.core.ui;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class WatermarkImageButton {
    public final List<View> arrived = new ArrayList<>();

    public static void a(WatermarkImageButton target, View view) {
        target.arrived.add(view);
    }
}
