// Stand-in for the Smaato SDK's RichMediaWebView: a plain WebView and its callback type.
package com.smaato.sdk.richmedia.widget;

import android.content.Context;
import android.webkit.WebView;

public class RichMediaWebView extends WebView {
    public interface Callback {
        void onWebViewLoaded();

        void onError();

        void onRenderProcessGone();

        void onUrlClicked(String url);

        void onAdViolation(String type, String detail);
    }

    public RichMediaWebView(Context context) {
        super(context);
    }
}
