// Stand-in for the Smaato SDK's ClosableView: only its close listener type.
package com.smaato.sdk.richmedia.widget;

public class ClosableView {
    public interface OnCloseClickListener {
        void onCloseClick();
    }
}
