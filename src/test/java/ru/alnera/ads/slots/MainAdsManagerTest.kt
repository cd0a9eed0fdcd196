package ru.alnera.ads.slots

import nsk.ads.sdk.NskAds
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import ru.alnera.ads.enums.NskDatState
import ru.alnera.ads.events.typeslot.TypeSlotEvent
import ru.alnera.ads.slots.preroll.PreRollManager
import ru.alnera.ads.statistic.NskReporter
import ru.alnera.ads.statistic.enums.nsk.NskInit

/** A slot's event starts the nsk SDK, then the preroll's step runs and the slot opens. */
@RunWith(RobolectricTestRunner::class)
class MainAdsManagerTest {
    private val manager = MainAdsManager()

    @Test
    fun prerollSlotMakesThePlayerReadyReportsTheStartAndOpens() {
        val preRoll = PreRollManager()
        manager.preRollManager = preRoll
        NskReporter.initReports.clear()
        manager.openSlot(NskAds(), TypeSlotEvent.PreRoll)
        assertNull(preRoll.nskDatState)
        ShadowLooper.idleMainLooper()
        assertEquals(NskDatState.PLAYER_READY, preRoll.nskDatState)
        assertEquals(listOf(NskInit.SUCCESS to null), NskReporter.initReports)
        assertSame(TypeSlotEvent.PreRoll, manager.currentDataSlot)
    }

    @Test
    fun prerollSlotWithoutItsManagerStillOpens() {
        manager.openSlot(NskAds(), TypeSlotEvent.PreRoll)
        ShadowLooper.idleMainLooper()
        assertSame(TypeSlotEvent.PreRoll, manager.currentDataSlot)
    }
}
