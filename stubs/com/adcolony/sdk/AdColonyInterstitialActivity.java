// Stand-in for the AdColony SDK's interstitial activity (an ad service).
package com.adcolony.sdk;

import android.app.Activity;

public class AdColonyInterstitialActivity extends Activity {
}
