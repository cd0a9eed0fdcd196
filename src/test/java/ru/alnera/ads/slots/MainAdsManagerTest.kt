/*
 * Exercises MainAdsManager from a set-up MainActivity. openSlot, given an NskAds instance and a
 * slot event, posts its start to the main looper. The preroll state and the init report therefore
 * appear only after idling. The static openFreeSlotInitRoll opens a roll's container at once. A
 * roll's container visibility and currentDataSlot show which slot is open.
 */
package ru.alnera.ads.slots

import alnera.ru.ctv.MainActivity
import android.view.View
import nsk.ads.sdk.NskAds
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import ru.alnera.ads.enums.NskDatState
import ru.alnera.ads.events.typeslot.TypeSlotEvent
import ru.alnera.ads.statistic.NskReporter
import ru.alnera.ads.statistic.enums.nsk.NskInit

/** The slots around the video, as the start makes them: an event starts the nsk SDK and opens its roll, its close button gives the screen back. */
@RunWith(RobolectricTestRunner::class)
class MainAdsManagerTest {
    private val ads = Robolectric.buildActivity(MainActivity::class.java).setup().get().mainAdsManager

    @Test
    fun prerollSlotMakesThePlayerReadyReportsTheStartAndOpens() {
        // initReports is shared static state, so it is cleared before counting.
        NskReporter.initReports.clear()
        ads.openSlot(NskAds(), TypeSlotEvent.PreRoll)
        // The posted start has not run yet, so the player state is still null.
        assertNull(ads.preRollManager!!.nskDatState)
        ShadowLooper.idleMainLooper()
        assertEquals(NskDatState.PLAYER_READY, ads.preRollManager!!.nskDatState)
        // Exactly one SUCCESS report, with no second value.
        assertEquals(listOf(NskInit.SUCCESS to null), NskReporter.initReports)
        assertEquals("preroll", ads.currentDataSlot)
        assertEquals(View.VISIBLE, ads.preRollManager!!.container.visibility)
    }

    @Test
    fun prerollSlotWithoutItsManagerStillOpensNothingElse() {
        // With no preroll manager the event opens no slot, so currentDataSlot stays null.
        ads.preRollManager = null
        ads.openSlot(NskAds(), TypeSlotEvent.PreRoll)
        ShadowLooper.idleMainLooper()
        assertNull(ads.currentDataSlot)
    }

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
        // The exit roll stays hidden while the preroll is showing.
        MainAdsManager.openFreeSlotInitRoll(ads, TypeSlotEvent.ExitRoll)
        assertEquals(View.GONE, ads.exitRollManager.container.visibility)
        // Clicking the preroll container hides it.
        ads.preRollManager!!.container.performClick()
        assertEquals(View.GONE, ads.preRollManager!!.container.visibility)
    }
}
