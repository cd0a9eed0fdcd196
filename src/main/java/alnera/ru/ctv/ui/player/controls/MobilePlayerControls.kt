package alnera.ru.ctv.ui.player.controls

import android.content.Context
import android.view.View
import android.widget.FrameLayout

/** The player's controls on a phone: a bar over the video, hidden until the player shows them. */
class MobilePlayerControls(context: Context) {
    /** Its bar (a placeholder: slate, along the bottom of the video) */
    val view: View = FrameLayout(context).apply {
        visibility = View.GONE
        minimumHeight = (56 * context.resources.displayMetrics.density).toInt()
        setBackgroundColor(0xCC26384A.toInt())
    }

    companion object {
        @JvmStatic
        fun applyVisibility(controls: MobilePlayerControls, visible: Boolean) {
            controls.view.visibility = if (visible) View.VISIBLE else View.GONE
        }
    }
}
