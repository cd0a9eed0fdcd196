package ru.alnera.ads.slots.exitroll

import android.app.Activity
import android.view.View
import callbacks.ui.ViewClickRouter
import ru.alnera.ads.slots.base.RollManager

/** The exit-roll slot: an ad as the user leaves the app, over the screen until it is closed. */
class ExitRollManager(activity: Activity) : RollManager(activity) {
    init {
        closeButton.setOnClickListener(ViewClickRouter(this, 9))
    }

    companion object {
        @JvmStatic
        fun onExitRollViewClick(manager: ExitRollManager, view: View) = manager.onViewClick(view)
    }
}
