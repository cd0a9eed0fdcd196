package tv.alnera.hbb.ui

import android.os.Handler
import android.os.Looper
import android.util.Log
import android.webkit.JavascriptInterface
import androidx.fragment.app.Fragment
import ru.alnera.ads.TvisListener
import tv.alnera.hbb.player.PageCallbackEnum
import valvovia.callbacks3.DispatchRunnable

/** The HbbTV interactive player screen: its page's messages and states reach the overlay's listener. */
class TvisPlayerFragment : Fragment() {
    var listener: TvisListener? = null
    private val handler = Handler(Looper.getMainLooper())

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
