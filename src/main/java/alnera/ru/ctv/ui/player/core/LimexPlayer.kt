package alnera.ru.ctv.ui.player.core

import alnera.ru.domain.PresetsRepository
import alnera.ru.domain.models.playlist.ChannelData
import android.content.Context
import android.net.Uri
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import valvovia.functions.InvokeDispatcher

/** The player's core: it plays the stream's address of the channel that the app opens, in ExoPlayer. */
class LimexPlayer(context: Context, private val presetsRepository: PresetsRepository) {
    /** The ExoPlayer that plays; the video screen shows it */
    val exoPlayer: ExoPlayer = ExoPlayer.Builder(context).build()

    /** The address that plays, and whether it plays as soon as it is ready */
    val mediaUri: Uri? get() = exoPlayer.currentMediaItem?.localConfiguration?.uri
    val playWhenReady: Boolean get() = exoPlayer.playWhenReady

    /** The channel plays at once, or (not [playWhenReady]) waits for the player's play */
    fun open(channel: ChannelData, playWhenReady: Boolean = true) {
        InvokeDispatcher(playWhenReady, this).invoke(Uri.parse(channel.url))
    }

    fun release() = exoPlayer.release()

    companion object {
        /** The address plays, its video no higher than the quality chosen in the settings ("auto": any height) */
        @JvmStatic
        fun handleMediaUri(playWhenReady: Boolean, player: LimexPlayer, uri: Uri): Any {
            val exoPlayer = player.exoPlayer
            val maxHeight = player.presetsRepository.getQuality().toIntOrNull() ?: Int.MAX_VALUE
            exoPlayer.trackSelectionParameters = exoPlayer.trackSelectionParameters.buildUpon().setMaxVideoSize(Int.MAX_VALUE, maxHeight).build()
            exoPlayer.setMediaItem(MediaItem.fromUri(uri))
            exoPlayer.prepare()
            exoPlayer.playWhenReady = playWhenReady
            return Unit
        }
    }
}
