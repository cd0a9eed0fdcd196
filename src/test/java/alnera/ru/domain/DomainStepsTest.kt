/*
 * Checks domain steps built by the started activity: counter activation measured against a clock,
 * the vitrina request times, when the region dialog is offered, and how the main screen keeps its
 * open target. The @Before step waits until the default profile has channels, so every test starts
 * after the playlist has loaded.
 */
package alnera.ru.domain

import alnera.ru.ctv.WithMainActivity
import alnera.ru.ctv.await
import alnera.ru.ctv.closePreroll
import alnera.ru.ctv.idle
import alnera.ru.ctv.ui.fragments.viewmodels.MainViewModel
import alnera.ru.domain.models.OpenData
import alnera.ru.domain.vitrina.VitrinaUseCase
import androidx.lifecycle.ViewModelProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The domain's combined counters, region dialog, screen-state step and player, as the start makes them. */
@RunWith(RobolectricTestRunner::class)
class DomainStepsTest : WithMainActivity() {
    private val domain get() = activity.domain

    @Before
    fun awaitChannels() {
        await { domain.playlistRepository.getChannels(ProfileType.DEFAULT).blockingFirst().isNotEmpty() }
    }

    @Test
    fun combinesTheCountersActivationWithTheClockAndTheVitrinaTimes() {
        assertTrue(domain.nskUseCase.isActive().blockingFirst())
        // The vitrina request times arrive as a pair, 3600 and 60, in that order.
        assertEquals(3600L to 60L, domain.vitrinaUseCase.getRequestTimes().blockingFirst())
        // a counter whose activation date is still to come does not count yet
        val dao = domain.database.playlistDao()
        // Only the vitrina activation date is moved into the future, and that alone turns the
        // counter off against the app clock. A separate VitrinaUseCase given a clock that reports
        // exactly that date counts it as active, so an activation date equal to the clock already
        // counts.
        dao.update(dao.getPlaylist().blockingGet().copy(dateActivateVitrina = 2_000_000_000L))
        assertFalse(domain.vitrinaUseCase.isActive().blockingFirst())
        assertTrue(VitrinaUseCase(dao, domain.configUseCase, io.reactivex.Flowable.just(2_000_000_000L)).isActive().blockingFirst())
    }

    @Test
    fun offersTheRegionDialogUntilARegionIsChosen() {
        // The dialog is offered with region 77 and both regions. Once a user region is set, get
        // emits no value at all.
        val offered = domain.regionDialogUseCase.get().blockingFirst()
        assertEquals(77, offered.regionCode)
        assertEquals(2, offered.regions.size)
        domain.regionsUseCase.setUserRegion(78, "Saint Petersburg")
        domain.regionDialogUseCase.get().test().assertNoValues()
    }

    @Test
    fun playerPlaysWhatTheStartOpensAndTheScreenKeepsItOverNothing() {
        val main = ViewModelProvider(activity, activity.viewModelFactory)[MainViewModel::class.java]
        // The open target and the player's media URI both load asynchronously, so they are awaited
        // together.
        await { main.openData.value != null && activity.player.mediaUri != null }
        assertEquals("http://127.0.0.1/live/1.m3u8", activity.player.mediaUri.toString())
        activity.closePreroll()
        assertTrue(activity.player.playWhenReady)
        // Nothing is pushed into the domain's open stream. The main view model stays on the first
        // channel and the player keeps the same URI, so Nothing does not clear what is playing.
        domain.openData.onNext(OpenData.Nothing)
        idle()
        assertEquals("First", (main.openData.value as OpenData.OpenFirstChannel).channel.name)
        assertEquals("http://127.0.0.1/live/1.m3u8", activity.player.mediaUri.toString())
    }
}
