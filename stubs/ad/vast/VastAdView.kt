// Stand-in for the VAST ad SDK's VAST view (ad service): it "plays" the creative it was given for
// its duration on the main looper and tells its player's listener; no network.
package ad.vast

import ad.listener.AdEventListener
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.FrameLayout

class VastAdView(context: Context, val creativeName: String, val durationMillis: Long) : FrameLayout(context) {
    inner class Player {
        @JvmField
        var adListener: AdEventListener? = null
        var isPlaying = false

        fun play() {
            isPlaying = true
            adListener?.setNextAdDuration(durationMillis)
            handler.postDelayed(end, durationMillis)
        }

        fun stop() {
            isPlaying = false
            handler.removeCallbacks(end)
        }
    }

    @JvmField
    val player = Player()
    private val handler = Handler(Looper.getMainLooper())
    private val end = Runnable {
        player.isPlaying = false
        player.adListener?.onAdBlockCompleted()
    }
}
