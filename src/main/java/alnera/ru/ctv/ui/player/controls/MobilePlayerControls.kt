package alnera.ru.ctv.ui.player.controls

import android.content.Context
import android.view.View
import android.widget.FrameLayout

/** The player's controls  a bar over the video, hidden until the player shows them. */
class MobilePlayerControls(context: Context) {
    val view: View = FrameLayout(context).apply { visibility = View.GONE }

    companion object {
        @JvmStatic
        fun applyVisibility(controls: MobilePlayerControls, visible: Boolean) {
            controls.view.visibility = if (visible) View.VISIBLE else View.GONE
        }
    }
}
