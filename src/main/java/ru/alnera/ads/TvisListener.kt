package ru.alnera.ads

/** Told by the TVis overlay that it shows, closes, fails or expands over the channel. */
interface TvisListener {
    fun onShow()

    fun onClose()

    fun onError()

    fun onExpanded()
}
