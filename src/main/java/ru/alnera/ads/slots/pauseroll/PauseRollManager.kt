package ru.alnera.ads.slots.pauseroll

import android.app.Activity
import android.view.View
import callbacks.ui.ViewClickRouter
import ru.alnera.ads.slots.base.RollManager

/** The pause-roll slot: an ad while the player is paused, over the screen until it is closed. */
class PauseRollManager(activity: Activity) : RollManager(activity) {
    init {
        closeButton.setOnClickListener(ViewClickRouter(this, 12))
    }

    companion object {
        @JvmStatic
        fun onPauseRollViewClick(manager: PauseRollManager, view: View) = manager.onViewClick(view)
    }
}
