package ru.alnera.ads.slots.preroll

import android.app.Activity
import android.view.View
import callbacks.ui.ViewClickRouter
import ru.alnera.ads.enums.NskDatState
import ru.alnera.ads.slots.base.RollManager

/** The preroll slot: an ad before the channel starts, over the screen until it is closed. */
class PreRollManager(activity: Activity) : RollManager(activity) {
    init {
        closeButton.setOnClickListener(ViewClickRouter(this, 23))
    }

    /** The nsk SDK's state as the preroll last learnt it (the player is ready, ...) */
    var nskDatState: NskDatState? = null
        private set

    fun installNskDatState(state: NskDatState) {
        nskDatState = state
    }

    companion object {
        @JvmStatic
        fun onPreRollViewClick(manager: PreRollManager, view: View) = manager.onViewClick(view)
    }
}
