// Stand-in for the Smaato SDK's ClosableView: its close listener type; the close button tells the listener.
package com.smaato.sdk.richmedia.widget;

import android.view.View;

public class ClosableView {
    public OnCloseClickListener onCloseClickListener;

    public interface OnCloseClickListener {
        void onCloseClick();
    }

    public static void a(ClosableView target, View view) {
        if (target.onCloseClickListener != null) {
            target.onCloseClickListener.onCloseClick();
        }
    }
}
