// Stand-in for the AdColony SDK's MRAID WebView l0 (an ad service).
package com.adcolony.sdk;

import android.content.Context;

public class l0 extends k0 {
    public l0(Context context) {
        super(context);
    }
}
