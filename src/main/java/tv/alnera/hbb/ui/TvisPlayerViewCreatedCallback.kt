package tv.alnera.hbb.ui

/** The player screen's view-created callback. */
object TvisPlayerViewCreatedCallback {
    /** A step that the view-created callback posts: it runs the callback */
    @JvmStatic
    fun invokeCallback(callback: () -> Unit) = callback()
}
