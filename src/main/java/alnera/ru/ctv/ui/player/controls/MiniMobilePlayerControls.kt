package alnera.ru.ctv.ui.player.controls

import alnera.ru.common.models.epg.EpgData
import android.content.Context
import android.widget.TextView

/** The player's controls of the small player beside the list on a tablet: the programme's title. */
class MiniMobilePlayerControls(context: Context) : PlayerControlsBar(context) {
    val title = TextView(context).also { view.addView(it) }

    companion object {
        @JvmStatic
        fun applyVisibility(controls: MiniMobilePlayerControls, visible: Boolean) = controls.setShown(visible)

        @JvmStatic
        fun applyEpg(controls: MiniMobilePlayerControls, epg: EpgData) {
            controls.title.text = epg.title
        }
    }
}
