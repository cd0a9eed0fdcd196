package ru.alnera.ads.slots

import alnera.ru.ctv.MainActivity
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ru.alnera.ads.events.typeslot.TypeSlotEvent

/** The slots around the video, as the start makes them: an event opens its roll, its close button gives the screen back. */
@RunWith(RobolectricTestRunner::class)
class MainAdsManagerTest {
    private val ads = Robolectric.buildActivity(MainActivity::class.java).setup().get().mainAdsManager

    @Test
    fun eventOpensItsRollAndTheCloseButtonClosesIt() {
        MainAdsManager.openFreeSlotInitRoll(ads, TypeSlotEvent.PauseRoll)
        assertEquals(View.VISIBLE, ads.pauseRollManager.container.visibility)
        assertEquals("pauseroll", ads.currentDataSlot)
        ads.pauseRollManager.closeButton.performClick()
        assertEquals(View.GONE, ads.pauseRollManager.container.visibility)
    }

    @Test
    fun secondRollWaitsWhileOneShows() {
        MainAdsManager.openFreeSlotInitRoll(ads, TypeSlotEvent.PreRoll)
        MainAdsManager.openFreeSlotInitRoll(ads, TypeSlotEvent.ExitRoll)
        assertEquals(View.GONE, ads.exitRollManager.container.visibility)
        MainAdsManager.onAdViewClick(ads, ads.preRollManager!!.container)
        assertEquals(View.GONE, ads.preRollManager!!.container.visibility)
    }
}
