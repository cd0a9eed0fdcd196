package tv.alnera.hbb

import android.content.Context
import android.view.View
import android.widget.FrameLayout

/** The HbbTV overlay over the player: shown while the channel's interactive content is on. */
class Hbb(context: Context) {
    val view: View = FrameLayout(context).apply { visibility = View.GONE }

    companion object {
        @JvmStatic
        fun updateVisibility(hbb: Hbb, visible: Boolean) {
            hbb.view.visibility = if (visible) View.VISIBLE else View.GONE
        }
    }
}
