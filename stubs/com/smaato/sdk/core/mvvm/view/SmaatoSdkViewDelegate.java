// Stand-in for the Smaato SDK's SmaatoSdkViewDelegate (an ad service): keeps the views clicked in `arrived`.
package com.smaato.sdk.core.mvvm.view;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class SmaatoSdkViewDelegate {
    public final List<View> arrived = new ArrayList<>();

    public static void b(SmaatoSdkViewDelegate target, View view) {
        target.arrived.add(view);
    }
}
