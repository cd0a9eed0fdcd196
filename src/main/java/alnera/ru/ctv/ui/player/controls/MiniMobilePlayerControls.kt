package alnera.ru.ctv.ui.player.controls

import alnera.ru.common.models.epg.EpgData
import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

/** The player's controls of the small player beside the list on a tablet, hidden until the player shows them: the programme's title. */
class MiniMobilePlayerControls(context: Context) {
    val title = TextView(context)

    /** Its bar (a placeholder: slate, along the bottom of the video) */
    val view: View = FrameLayout(context).apply {
        visibility = View.GONE
        minimumHeight = (56 * context.resources.displayMetrics.density).toInt()
        setBackgroundColor(0xCC26384A.toInt())
        addView(title)
    }

    companion object {
        @JvmStatic
        fun applyVisibility(controls: MiniMobilePlayerControls, visible: Boolean) {
            controls.view.visibility = if (visible) View.VISIBLE else View.GONE
        }

        @JvmStatic
        fun applyEpg(controls: MiniMobilePlayerControls, epg: EpgData) {
            controls.title.text = epg.title
        }
    }
}
