package alnera.ru.ctv.ui.player.controls

import android.content.Context
import android.view.View
import android.widget.FrameLayout

/** The player's controls  a bar over the video, hidden until the player shows them. */
class TVPlayerControls(context: Context) {
    val view: View = FrameLayout(context).apply { visibility = View.GONE }

    companion object {
        @JvmStatic
        fun applyVisibility(controls: TVPlayerControls, visible: Boolean) {
            controls.view.visibility = if (visible) View.VISIBLE else View.GONE
        }
    }
}
