package tv.alnera.hbb.ui

/** The player screen's view-created callback. */
object TvisPlayerFragmentOnViewCreated1 {
    /** A step that the view-created callback posts: it runs the callback */
    @JvmStatic
    fun invokeCallback(callback: () -> Unit) = callback()
}
