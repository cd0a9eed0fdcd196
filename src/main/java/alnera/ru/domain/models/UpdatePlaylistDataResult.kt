package alnera.ru.domain.models

/** A stored playlist: the region it was loaded for and how many channels it brought. */
data class UpdatePlaylistDataResult(val regionCode: Int, val channels: Int)
