// Stand-in for the Yandex Mobile Ads SDK's internal ey (an ad service): a click hands the view to its function.
package com.yandex.mobile.ads.impl;

import android.view.View;

import kotlin.jvm.functions.Function1;

public class ey {
    @SuppressWarnings("unchecked")
    public static void a(View view, Function1 function) {
        function.invoke(view);
    }
}
