// Stand-in for the AdColony SDK's banner activity (an ad service): its close step finishes it.
package com.adcolony.sdk;

import android.app.Activity;

public class AdColonyAdViewActivity extends Activity {
    public void b() {
        finish();
    }
}
