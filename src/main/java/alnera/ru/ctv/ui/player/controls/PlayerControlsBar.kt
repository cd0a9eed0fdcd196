package alnera.ru.ctv.ui.player.controls

import android.content.Context
import android.view.View
import android.widget.FrameLayout

/** The player's controls: a bar over the video, hidden until the player shows them. */
abstract class PlayerControlsBar(context: Context) {
    /** Its bar (a placeholder: slate, along the bottom of the video) */
    val view: FrameLayout = FrameLayout(context).apply {
        visibility = View.GONE
        minimumHeight = (56 * context.resources.displayMetrics.density).toInt()
        setBackgroundColor(0xCC26384A.toInt())
    }

    fun setShown(visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
