package alnera.ru.data.repository

import valvovia.channels.ChannelSource

/** The channels' repository: its step that hands a channel list on to a channel source. */
class ChannelRepositoryImpl private constructor() {
    companion object {
        @JvmStatic
        fun acceptChannelSource(source: ChannelSource, channels: Any?) {
            source.invoke(channels)
        }
    }
}
