/*
 * Decides from a push intent's extras what to open. get checks the subscription flag, then the
 * channel id. The id goes through PushRequest into requestChannel, which looks it up in the
 * viewer's profile. The list that comes back goes through PushCallback into openPushChannel.
 */
package alnera.ru.domain.usecases

import android.content.Intent
import io.reactivex.Single
import alnera.ru.domain.PresetsRepository
import alnera.ru.domain.models.OpenData
import alnera.ru.domain.models.playlist.ChannelData
import alnera.ru.domain.playlist.PlaylistRepository

/** What a push notification's intent asks to open: the subscriptions, a channel, or nothing. */
class PushUseCase(
    private val presetsRepository: PresetsRepository,
    private val playlistRepository: PlaylistRepository,
) {
    fun get(intent: Intent?, isStartCall: Boolean): Single<OpenData> {
        // The subscription flag wins: an intent carrying both extras opens the subscriptions.
        if (intent?.getBooleanExtra(EXTRA_SUBSCRIPTION, false) == true) return Single.just(OpenData.OpenSubscription)
        val channelId = intent?.getStringExtra(EXTRA_CHANNEL_ID) ?: return Single.just(OpenData.Nothing)
        // The lookup runs inside flatMap, so the profile type is read on subscription. For
        // example, id "7" finding [ch] gives OpenPushChannel(ch), and an empty list gives Nothing.
        @Suppress("UNCHECKED_CAST")
        return Single.just(channelId).flatMap { PushRequest(this).invoke(it) as Single<List<ChannelData>> }.map { PushCallback().invoke(it) as OpenData }
    }

    companion object {
        @JvmStatic
        fun applyRequestMapper(function: PushRequest, value: Any?): Any? = function.invoke(value)

        @JvmStatic
        fun applyConfigMapper(function: valvovia.dispatch.ChannelConfigHolder, value: Any?): Any? = function.invoke(value)

        @JvmStatic
        fun applyCallbackMapper(function: PushCallback, value: Any?): Any? = function.invoke(value)
        /** The channel with the id among the channels of the viewer's profile */
        @JvmStatic
        fun requestChannel(useCase: PushUseCase, channelId: String): Any =
            useCase.playlistRepository.getChannel(channelId, useCase.presetsRepository.getProfileType())

        /** The channel found opens; none found, nothing does */
        @JvmStatic
        fun openPushChannel(channels: List<ChannelData>): Any = channels.firstOrNull()?.let { OpenData.OpenPushChannel(it) } ?: OpenData.Nothing

        /**
         * The keys under which the push intent must put its extras; the channel id is read as a
         * String.
         */
        const val EXTRA_CHANNEL_ID = "push_channel_id"
        const val EXTRA_SUBSCRIPTION = "push_subscription"
    }
}
