package ru.alnera.ads.slots

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.View
import callbacks.ui.ViewClickRouter
import nsk.ads.sdk.NskAds
import ru.alnera.ads.events.typeslot.TypeSlotEvent
import ru.alnera.ads.slots.base.RollManager
import ru.alnera.ads.slots.exitroll.ExitRollManager
import ru.alnera.ads.slots.pauseroll.PauseRollManager
import ru.alnera.ads.slots.postroll.PostRollManager
import ru.alnera.ads.slots.preroll.PreRollManager
import valvovia.callbacks7.DispatchRunnable

/**
 * The ads module's slots around the video: a slot's event starts the nsk ads SDK, and once it is up, the roll that
 * the event asks for opens, one at a time.
 */
class MainAdsManager(activity: Activity) {
    @JvmField
    var preRollManager: PreRollManager? = PreRollManager(activity)
    val postRollManager = PostRollManager(activity)
    val pauseRollManager = PauseRollManager(activity)
    val exitRollManager = ExitRollManager(activity)

    /** The nsk SDK, once set up */
    var nskAds: NskAds? = null
        private set

    /** The slot opened last (preroll, postroll, pauseroll, exitroll), or null before any */
    var currentDataSlot: String? = null
        private set

    private val handler = Handler(Looper.getMainLooper())

    init {
        for (roll in rolls()) {
            roll.container.setOnClickListener(ViewClickRouter(this, 3))
        }
    }

    /** The event's slot opens once the SDK has started */
    fun openSlot(nskAds: NskAds, event: TypeSlotEvent) {
        val onStarted: (Boolean) -> Unit = { started ->
            if (started) handler.post(DispatchRunnable(event, this, 21, null))
        }
        handler.post(DispatchRunnable(nskAds, this, 20, onStarted))
    }

    /** The rolls that there are (the preroll may be taken away) */
    private fun rolls(): List<RollManager> = listOfNotNull(preRollManager, postRollManager, pauseRollManager, exitRollManager)

    private fun roll(event: TypeSlotEvent): RollManager? = when (event) {
        TypeSlotEvent.PreRoll -> preRollManager
        TypeSlotEvent.PostRoll -> postRollManager
        TypeSlotEvent.PauseRoll -> pauseRollManager
        TypeSlotEvent.ExitRoll -> exitRollManager
    }

    companion object {
        /** The nsk SDK starts: the manager keeps it and [onStarted] hears whether it is up. */
        @JvmStatic
        fun initNskAds(nskAds: NskAds, manager: MainAdsManager, onStarted: (Boolean) -> Unit) {
            manager.nskAds = nskAds
            nskAds.init(onStarted)
        }

        /** Opens the slot of [event] unless another roll shows now. */
        @JvmStatic
        fun openFreeSlotInitRoll(manager: MainAdsManager, event: TypeSlotEvent) {
            val busy = manager.rolls()
                .any { it.state.getCurrentNameState() == "playing" }
            if (busy) return
            val roll = manager.roll(event) ?: return
            manager.currentDataSlot = event::class.java.simpleName.lowercase()
            roll.show()
        }

        /** A click on the ad over the screen: the roll that shows it closes. */
        @JvmStatic
        fun onAdViewClick(manager: MainAdsManager, view: View) {
            val slot = manager.currentDataSlot ?: return
            manager.rolls()
                .firstOrNull { it.javaClass.simpleName.lowercase().startsWith(slot) }?.close()
        }
    }
}
