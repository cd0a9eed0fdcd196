package ru.alnera.ads.slots

import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.View
import nsk.ads.sdk.NskAds
import ru.alnera.ads.events.typeslot.TypeSlotEvent
import ru.alnera.ads.slots.preroll.PreRollManager
import valvovia.callbacks7.DispatchRunnable

/** The ads module's slots: a slot's event starts the nsk ads SDK, and once it is up, the slot opens; a click on its ad opens the ad's link */
class MainAdsManager {
    @JvmField
    var preRollManager: PreRollManager? = null

    /** The link of the ad shown, when it has one */
    var clickUrl: String? = null

    /** The slot that is open */
    @get:JvmName("getCurrentDataSlot\$android_ads_enstatRelease")
    var currentDataSlot: TypeSlotEvent? = null
        private set

    private val handler = Handler(Looper.getMainLooper())

    /** The event's slot opens once the SDK has started */
    fun openSlot(nskAds: NskAds, event: TypeSlotEvent) {
        val onStarted: (Boolean) -> Unit = { started ->
            if (started) handler.post(DispatchRunnable(event, this, 21, null))
        }
        handler.post(DispatchRunnable(nskAds, this, 20, onStarted))
    }

    companion object {
        @JvmStatic
        fun onAdViewClick(manager: MainAdsManager, view: View) {
            val url = manager.clickUrl ?: return
            view.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }

        @JvmStatic
        fun initNskAds(nskAds: NskAds, manager: MainAdsManager, onStarted: (Boolean) -> Unit) = nskAds.init(onStarted)

        @JvmStatic
        @JvmName("openFreeSlot\$initRoll")
        fun openFreeSlotInitRoll(manager: MainAdsManager, event: TypeSlotEvent) {
            manager.currentDataSlot = event
        }
    }
}
