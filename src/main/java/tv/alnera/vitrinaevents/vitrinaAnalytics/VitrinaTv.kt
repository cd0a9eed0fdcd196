package tv.alnera.vitrinaevents.vitrinaAnalytics

import alnera.ru.domain.utils.LogD
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.analytics.PlaybackStats

/** The vitrina's playback analytics: the stats of each playback that ends. */
class VitrinaTv {
    companion object {
        @JvmStatic
        fun onPlaybackStatsReady(eventTime: AnalyticsListener.EventTime, stats: PlaybackStats) =
            LogD.d("vitrina", "played ${stats.totalPlayTimeMs} ms, rebuffered ${stats.totalRebufferCount} times")
    }
}
