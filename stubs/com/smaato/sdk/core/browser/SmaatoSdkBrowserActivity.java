// Stand-in for the Smaato SDK's SmaatoSdkBrowserActivity: the url it is handed reaches the content or the text view.
package com.smaato.sdk.core.browser;

import android.app.Activity;
import android.widget.TextView;

import valvovia.browser.BrowserAdContent;

public class SmaatoSdkBrowserActivity extends Activity {
    public static void g(String url, BrowserAdContent content) {
        content.url = url;
    }

    public static void j(String url, TextView text) {
        text.setText(url);
    }
}
