package ru.alnera.ads.slots.preroll

import android.content.Intent
import android.net.Uri
import android.view.View
import ru.alnera.ads.enums.NskDatState

/** The preroll ad slot: where the nsk ads SDK stands for it; a click on its ad opens the ad's link. */
class PreRollManager {
    /** The link of the ad shown, when it has one */
    var clickUrl: String? = null

    /** Where the nsk ads SDK stands for the preroll */
    var nskDatState: NskDatState? = null
        private set

    fun installNskDatState(state: NskDatState) {
        nskDatState = state
    }

    companion object {
        @JvmStatic
        fun onPreRollViewClick(manager: PreRollManager, view: View) {
            val url = manager.clickUrl ?: return
            view.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }
}
