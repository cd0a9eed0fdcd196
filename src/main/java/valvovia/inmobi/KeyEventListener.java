/*
 * Routes view key events either to N6 or to WebViewDialog.handleKey, with target holding the N6 or
 * the WebView respectively.
 */
package valvovia.inmobi;

import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;

import com.inmobi.media.N6;

import alnera.ru.ctv.Others.WebViewDialog;

public final class KeyEventListener implements View.OnKeyListener {
    public final int kind;
    public final Object target;

    public KeyEventListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnKeyListener
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        // The handler's boolean is returned as-is, and View.OnKeyListener treats true as the event
        // consumed; kind 0 needs target to be an N6, and other kinds need a WebView.
        switch (this.kind) {
            case 0:
                return N6.a((N6) this.target, view, keyCode, keyEvent);
            default:
                return WebViewDialog.handleKey((WebView) this.target, view, keyCode, keyEvent);
        }
    }
}
