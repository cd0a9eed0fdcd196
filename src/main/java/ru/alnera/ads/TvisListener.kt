package ru.alnera.ads

/** Told what the TVis overlay does */
interface TvisListener {
    fun onShow()
    fun onExpanded()
    fun onClose()
    fun onError()
}
