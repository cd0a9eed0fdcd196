// Stand-in for the Yandex Mobile Ads SDK's internal ka (an ad service): keeps the items clicked in `arrived`.
package com.yandex.mobile.ads.impl;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class ka {
    public final List<Object> arrived = new ArrayList<>();

    public static void b(ka target, fy.a_2 item, View view) {
        target.arrived.add(item);
    }
}
