package nsk.ads.sdk.library.adsmanagment.ads.adsmanagers.midroll

import ad.config.AdConfig
import alnera.ru.domain.utils.ads.MidrollDataManager
import android.os.Handler
import android.os.Looper
import ru.alnera.ads.slots.midroll.MidRollManager

/**
 * Starts the midroll slot while a channel plays: at each time (seconds from the channel's start) of its midroll
 * pattern, with the config's first midroll as the placement. A channel that stops playing starts none.
 */
class MidrollAdsManager(private val slot: MidRollManager, private val midrollData: MidrollDataManager) {
    private val handler = Handler(Looper.getMainLooper())
    private val starts = mutableListOf<Runnable>()

    /** The channel that plays (its id, as the midroll pattern names it) */
    var channelId: String? = null
    var durationMillis = DEFAULT_DURATION_MS
    var stubs: List<String> = emptyList()

    companion object {
        const val DEFAULT_DURATION_MS = 30_000L

        @JvmStatic
        fun updateState(manager: MidrollAdsManager, playing: Boolean) {
            manager.starts.forEach(manager.handler::removeCallbacks)
            manager.starts.clear()
            val ads = manager.midrollData.allMidrolls.firstOrNull()
            if (!playing || ads == null) return
            val config = AdConfig(ads.url, ads.type, 1)
            for (second in manager.midrollData.midrollPattern[manager.channelId].orEmpty()) {
                val start = Runnable { manager.slot.start(manager.durationMillis, config, manager.stubs) }
                manager.starts += start
                manager.handler.postDelayed(start, second * 1000)
            }
        }
    }
}
