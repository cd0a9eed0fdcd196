// Stand-in for the Smaato SDK's VastElementPresenterImpl: its internal handler d hands the string to the listener.
package com.smaato.sdk.video.vast.widget.element;

public class VastElementPresenterImpl {
    public static void d(String text, VastElementPresenter.Listener listener) {
        listener.received("d", text);
    }
}
