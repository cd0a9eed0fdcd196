package alnera.ru.domain.models

import alnera.ru.domain.models.playlist.ChannelData

/** What the app opens: the subscription screen or a channel. */
sealed class OpenData {
    object OpenSubscription : OpenData()
    object Nothing : OpenData()
    data class OpenPushChannel(val channel: ChannelData) : OpenData()
    data class OpenLastChannel(val channel: ChannelData) : OpenData()
    data class OpenFirstChannel(val channel: ChannelData, val isTablet: Boolean = false) : OpenData()
}
