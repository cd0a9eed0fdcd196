package tv.alnera.hbb.vast

import tv.alnera.lime_vast.data.VastResult

/** The HbbTV module's VAST scanner. */
class VastScanner {
    /** Told each scan's result */
    var onResult: ((VastResult) -> Unit)? = null

    companion object {
        /** A step that the scanner posts: it runs the scanner's callback */
        @JvmStatic
        fun invokeCallback(callback: () -> Unit) = callback()

        @JvmStatic
        fun deliverResult(scanner: VastScanner, result: VastResult) {
            scanner.onResult?.invoke(result)
        }
    }
}
