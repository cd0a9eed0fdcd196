// Stand-in for the AdColony SDK's web view e_2 (an ad service): notes that its posted step ran.
package com.adcolony.sdk;

import android.content.Context;

public class e_2 extends b1 {
    public int steps;

    public e_2(Context context) {
        super(context);
    }

    public static void a(e_2 webView) {
        webView.steps++;
    }
}
