// Stand-in for the Smaato SDK's VastVideoAdPlayerView (an ad service's view): its step keeps the flag it is handed.
package com.smaato.sdk.video.vast.widget;

public class VastVideoAdPlayerView {
    public Boolean flag;

    public static void c(VastVideoAdPlayerView view, boolean flag) {
        view.flag = flag;
    }
}
