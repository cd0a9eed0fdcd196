// Stand-in for the Yandex Mobile Ads SDK's internal ma (an ad service): keeps the views clicked in `arrived`.
package com.yandex.mobile.ads.impl;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class ma {
    public final List<View> arrived = new ArrayList<>();

    public static void b(ma target, View view) {
        target.arrived.add(view);
    }
}
