package ru.alnera.ads.slots.postroll

import android.app.Activity
import android.view.View
import callbacks.ui.ViewClickRouter
import ru.alnera.ads.slots.base.RollManager

/** The postroll slot: an ad after the channel's content ends, over the screen until it is closed. */
class PostRollManager(activity: Activity) : RollManager(activity) {
    init {
        closeButton.setOnClickListener(ViewClickRouter(this, 13))
    }

    companion object {
        @JvmStatic
        fun onPostRollViewClick(manager: PostRollManager, view: View) = manager.onViewClick(view)
    }
}
