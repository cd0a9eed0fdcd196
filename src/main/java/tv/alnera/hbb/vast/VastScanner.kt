package tv.alnera.hbb.vast

/** The HbbTV module's VAST scanner. */
class VastScanner {
    companion object {
        /** A step that the scanner posts: it runs the scanner's callback */
        @JvmStatic
        fun invokeCallback(callback: () -> Unit) = callback()
    }
}
