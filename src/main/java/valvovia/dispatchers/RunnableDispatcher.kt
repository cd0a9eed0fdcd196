/*
 * Runs a stored callback according to an integer kind. Kinds 5, 6 and 12 invoke the callback
 * directly. Every other kind hands it to a handler, which then decides when or whether it runs,
 * and any kind outside 0 to 13 goes to ViewKt.a.
 */
package valvovia.dispatchers

import androidx.core.view.ViewKt

import com.inmobi.media.P
import com.yandex.div.histogram.DefaultTaskExecutor
import com.yandex.div.internal.util.UiThreadHandler
import com.yandex.mobile.ads.impl.ff
import com.yandex.mobile.ads.impl.ze

import tv.alnera.hbb.ui.TvisPlayerFragment
import tv.alnera.hbb.ui.TvisPlayerViewCreatedCallback
import tv.alnera.hbb.vast.VastScanner
import tv.alnera.limemetrica.yandexMetrica.data.WatchingTimeData
import tv.alnera.limemetrica.yandexMetrica.data.WatchingTimeDataCtv

/** Runnable that passes [callback] to the handler selected by [kind], or invokes it directly. */
class RunnableDispatcher(val callback: () -> Unit, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> ff.b(callback)
            1 -> ze.b(callback)
            2 -> P.b(callback)
            3 -> P.a(callback)
            4 -> UiThreadHandler.a(callback)
            // Kinds 5, 6 and 12 behave the same way: the callback runs at once on whatever thread
            // calls run.
            5 -> callback.invoke()
            6 -> callback.invoke()
            7 -> TvisPlayerFragment.invokeCallback(callback)
            8 -> TvisPlayerViewCreatedCallback.invokeCallback(callback)
            9 -> VastScanner.invokeCallback(callback)
            10 -> WatchingTimeData.Companion.invokeCallback(callback)
            11 -> WatchingTimeDataCtv.Companion.invokeCallback(callback)
            12 -> callback.invoke()
            13 -> DefaultTaskExecutor.a(callback)
            else -> ViewKt.a(callback)
        }
    }
}
