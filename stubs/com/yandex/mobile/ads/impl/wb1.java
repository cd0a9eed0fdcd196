// Stand-in for the Yandex Mobile Ads SDK's internal wb1 (an ad service): a click on its row toggles the row's check box.
package com.yandex.mobile.ads.impl;

import android.view.View;
import android.widget.CheckBox;

public class wb1 {
    public static void b(wb1 target, CheckBox checkBox, View view) {
        checkBox.toggle();
    }
}
