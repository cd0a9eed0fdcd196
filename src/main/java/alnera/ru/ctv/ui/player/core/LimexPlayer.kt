package alnera.ru.ctv.ui.player.core

import android.net.Uri

/** The app's player: the media that it plays, and whether it starts at once. */
class LimexPlayer {
    var mediaUri: Uri? = null
        private set
    var playWhenReady = false
        private set

    companion object {
        /** The media to play: it replaces the current one, and starts when [play]. */
        @JvmStatic
        fun handleMediaUri(play: Boolean, player: LimexPlayer, uri: Uri): Any {
            player.mediaUri = uri
            player.playWhenReady = play
            return Unit
        }
    }
}
