// Stand-in for the Smaato SDK's VastElementView: its internal handlers c and f hand the string to the presenter.
package com.smaato.sdk.video.vast.widget.element;

public class VastElementView {
    public static void c(String text, VastElementPresenter presenter) {
        presenter.received("c", text);
    }

    public static void f(String text, VastElementPresenter presenter) {
        presenter.received("f", text);
    }
}
