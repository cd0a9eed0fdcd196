// Stand-in for the AdColony SDK's module WebView k0 (an ad service): its module id.
package com.adcolony.sdk;

import android.content.Context;

public class k0 extends b1 {
    public int adcModuleId;

    public k0(Context context) {
        super(context);
    }

    public int getModuleId() {
        return moduleId;
    }

    public int getAdcModuleId() {
        return adcModuleId;
    }
}
