// Stand-in for the Smaato SDK's NativeAdRendererImpl (an ad service): keeps the views clicked in `arrived`.
package com.smaato.sdk.nativead.view;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class NativeAdRendererImpl {
    public final List<View> arrived = new ArrayList<>();

    public static void b(NativeAdRendererImpl target, View view) {
        target.arrived.add(view);
    }
}
