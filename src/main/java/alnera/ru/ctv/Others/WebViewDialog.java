package alnera.ru.ctv.Others;

import android.app.Dialog;
import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import alnera.ru.ctv.R;
import valvovia.inmobi.KeyEventListener;

/** The dialog that shows a page in a WebView: its back key goes back in the page's history first, then closes it. */
public final class WebViewDialog extends Dialog {
    public WebViewDialog(Context context, String url) {
        super(context);
        setContentView(R.layout.dialog_web_view);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        WebView webView = findViewById(R.id.web_view_page);
        webView.setWebViewClient(new WebViewClient());
        webView.setOnKeyListener(new KeyEventListener(webView, 1));
        webView.loadUrl(url);
    }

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
