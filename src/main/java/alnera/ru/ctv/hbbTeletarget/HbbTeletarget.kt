package alnera.ru.ctv.hbbTeletarget

import android.webkit.ValueCallback
import android.webkit.WebView
import valvovia.indexedcallbacks.StringValueCallback

/**
 * The HbbTV teletarget page in a WebView: scripts run on it, and their answers are kept
 */
class HbbTeletarget(val webView: WebView) {
    var lastScriptResult: String? = null

    @Suppress("UNCHECKED_CAST")
    fun runScript(script: String) {
        webView.evaluateJavascript(script, StringValueCallback(this, 2) as ValueCallback<String>)
    }
}
