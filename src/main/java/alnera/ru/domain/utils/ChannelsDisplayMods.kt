package alnera.ru.domain.utils

/** How the channel list is shown. */
enum class ChannelsDisplayMods {
    LIST,
    GRID;

    companion object {
        fun fromInt(value: Int): ChannelsDisplayMods = entries.getOrElse(value) { LIST }
    }
}
