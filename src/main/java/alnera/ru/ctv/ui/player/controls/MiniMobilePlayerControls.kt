package alnera.ru.ctv.ui.player.controls

import android.content.Context
import android.view.View
import android.widget.FrameLayout

/** The player's controls of the small player beside the list on a tablet, hidden until the player shows them. */
class MiniMobilePlayerControls(context: Context) {
    val view: View = FrameLayout(context).apply { visibility = View.GONE }

    companion object {
        @JvmStatic
        fun applyVisibility(controls: MiniMobilePlayerControls, visible: Boolean) {
            controls.view.visibility = if (visible) View.VISIBLE else View.GONE
        }
    }
}
