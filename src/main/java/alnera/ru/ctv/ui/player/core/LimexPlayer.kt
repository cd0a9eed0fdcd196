package alnera.ru.ctv.ui.player.core

import alnera.ru.domain.models.OpenData
import android.net.Uri
import valvovia.functions.InvokeDispatcher

/** The player's core: it takes the channel that the app opens and plays its stream's address. */
class LimexPlayer {
    /** The address that plays, and whether it plays as soon as it is ready */
    var mediaUri: Uri? = null
        private set
    var playWhenReady = false
        private set

    /** What the start or a push opens: a channel plays at once; the subscriptions or nothing leave the player as it is */
    fun handleOpenData(openData: OpenData) {
        val channel = when (openData) {
            is OpenData.OpenPushChannel -> openData.channel
            is OpenData.OpenLastChannel -> openData.channel
            is OpenData.OpenFirstChannel -> openData.channel
            else -> return
        }
        InvokeDispatcher(true, this).invoke(Uri.parse(channel.url))
    }

    companion object {
        @JvmStatic
        fun handleMediaUri(playWhenReady: Boolean, player: LimexPlayer, uri: Uri): Any {
            player.mediaUri = uri
            player.playWhenReady = playWhenReady
            return Unit
        }
    }
}
