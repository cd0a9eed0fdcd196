package tv.alnera.hbb.ui

import androidx.fragment.app.Fragment

/** The HbbTV interactive player screen. */
class TvisPlayerFragment : Fragment() {
    companion object {
        /** A step that the screen posts: it runs the screen's callback */
        @JvmStatic
        fun invokeCallback(callback: () -> Unit) = callback()
    }
}
