package tv.alnera.hbb.ui

import alnera.ru.ctv.hbbTeletarget.HbbTeletarget
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import ru.alnera.ads.TvisListener
import tv.alnera.hbb.player.PageCallbackEnum
import valvovia.callbacks3.DispatchRunnable
import valvovia.dispatchers.RunnableDispatcher

/** The HbbTV interactive player screen: its page shows in a web view, and the page's messages and states reach the overlay's listener. */
class TvisPlayerFragment : Fragment() {
    var listener: TvisListener? = null
    private val handler = Handler(Looper.getMainLooper())

    /** The teletarget page that the screen shows */
    var url: String? = null

    /** The screen's web view, on which the page's scripts run */
    var teletarget: HbbTeletarget? = null
        private set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val webView = WebView(requireContext())
        webView.setBackgroundColor(Color.TRANSPARENT)
        webView.settings.javaScriptEnabled = true
        webView.addJavascriptInterface(this, "tvis")
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) = onPageCallback(PageCallbackEnum.PAGE_LOADED)

            override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
                if (request.isForMainFrame) onPageCallback(PageCallbackEnum.PAGE_ERROR)
            }
        }
        teletarget = HbbTeletarget(webView)
        return webView
    }

    /** Once the view stands, the page loads */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val page = url ?: return
        view.post(RunnableDispatcher({ (view as WebView).loadUrl(page) }, 8))
    }

    /** A message of the page (called on the web view's thread); it is handled on the main thread */
    @JavascriptInterface
    fun postMessage(message: String) {
        handler.post(DispatchRunnable(this, message, 3))
    }

    /** The page's state, handled on the main thread */
    fun onPageCallback(state: PageCallbackEnum) {
        handler.post(DispatchRunnable(this, state, 2))
    }

    companion object {
        /** A step that the screen posts: it runs the screen's callback */
        @JvmStatic
        fun invokeCallback(callback: () -> Unit) = callback()

        @JvmStatic
        fun handleMessage(fragment: TvisPlayerFragment, message: String) {
            val listener = fragment.listener ?: return
            when (message) {
                "show" -> listener.onShow()
                "expand" -> listener.onExpanded()
                "close" -> listener.onClose()
                "error" -> listener.onError()
                else -> Log.w("ctv_tvis", "unknown tvis message: $message")
            }
        }

        @JvmStatic
        fun handlePageCallback(fragment: TvisPlayerFragment, state: PageCallbackEnum) {
            when (state) {
                PageCallbackEnum.PAGE_LOADED -> fragment.listener?.onShow()
                PageCallbackEnum.PAGE_ERROR -> fragment.listener?.onError()
            }
        }
    }
}
