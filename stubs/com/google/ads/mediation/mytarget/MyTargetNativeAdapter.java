// Stand-in for the myTarget mediation adapter (an ad service): its step finds the media view among the views.
package com.google.ads.mediation.mytarget;

import java.util.ArrayList;

public class MyTargetNativeAdapter {
    public static int b(ArrayList views, Object mediaView) {
        return views.indexOf(mediaView);
    }
}
