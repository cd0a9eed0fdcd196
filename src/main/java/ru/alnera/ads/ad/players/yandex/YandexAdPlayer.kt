package ru.alnera.ads.ad.players.yandex

import android.view.View
import android.view.ViewGroup

/** Plays a Yandex ad in its container; its close button takes the ad away. */
class YandexAdPlayer(val container: ViewGroup) {
    var isClosed = false
        private set

    fun close() {
        isClosed = true
        container.removeAllViews()
        container.visibility = View.GONE
    }

    companion object {
        /** Close */
        @JvmStatic
        fun onCloseClick(player: YandexAdPlayer, view: View) = player.close()
    }
}
