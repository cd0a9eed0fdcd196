package ru.alnera.ads.slots.postroll

import android.content.Intent
import android.net.Uri
import android.view.View

/** The postroll ad slot: a click on its ad opens the ad's link. */
class PostRollManager {
    /** The link of the ad shown, when it has one */
    var clickUrl: String? = null

    companion object {
        @JvmStatic
        fun onPostRollViewClick(manager: PostRollManager, view: View) {
            val url = manager.clickUrl ?: return
            view.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }
}
