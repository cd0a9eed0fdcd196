package alnera.ru.ctv.ui.player.controls

import alnera.ru.common.models.epg.EpgData
import android.content.Context
import android.widget.FrameLayout
import android.widget.TextView

/** The mini player's controls on mobile: the programme's title */
class MiniMobilePlayerControls(context: Context) : FrameLayout(context) {
    val title = TextView(context).also { addView(it) }

    companion object {
        @JvmStatic
        fun applyEpg(controls: MiniMobilePlayerControls, epg: EpgData) {
            controls.title.text = epg.title
        }
    }
}
