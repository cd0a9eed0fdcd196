package alnera.ru.ctv.Others;

import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;

/** The dialog that shows a page in a WebView: its back key goes back in the page's history first. */
public final class WebViewDialog {
    /** Consumes the back key while the page can go back, and goes back once the key is released. */
    public static boolean handleKey(WebView webView, View view, int keyCode, KeyEvent keyEvent) {
        if (keyCode != KeyEvent.KEYCODE_BACK || !webView.canGoBack()) {
            return false;
        }
        if (keyEvent.getAction() == KeyEvent.ACTION_UP) {
            webView.goBack();
        }
        return true;
    }
}
