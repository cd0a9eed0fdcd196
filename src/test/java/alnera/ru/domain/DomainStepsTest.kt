package alnera.ru.domain

import alnera.ru.api.AppApi
import alnera.ru.ctv.MainActivity
import alnera.ru.ctv.ui.fragments.viewmodels.MainViewModel
import alnera.ru.domain.models.OpenData
import alnera.ru.domain.vitrina.VitrinaUseCase
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import appserver.AppServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The domain's combined counters, region dialog, screen-state step and player, as the start makes them. */
@RunWith(RobolectricTestRunner::class)
class DomainStepsTest {
    private lateinit var server: AppServer
    private lateinit var activity: MainActivity
    private val domain get() = activity.domain

    @Before
    fun start() {
        server = AppServer().start()
        System.setProperty(AppApi.BASE_URL_SETTING, server.baseUrl)
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        await { domain.playlistRepository.getChannels(ProfileType.DEFAULT).blockingFirst().isNotEmpty() }
    }

    @After
    fun stop() {
        System.clearProperty(AppApi.BASE_URL_SETTING)
        server.stop()
    }

    private fun await(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun combinesTheCountersActivationWithTheClockAndTheVitrinaTimes() {
        assertTrue(domain.nskUseCase.isActive().blockingFirst())
        assertEquals(3600L to 60L, domain.vitrinaUseCase.getRequestTimes().blockingFirst())
        // a counter whose activation date is still to come does not count yet
        val dao = domain.database.playlistDao()
        dao.update(dao.getPlaylist().blockingGet().copy(dateActivateVitrina = 2_000_000_000L))
        assertFalse(domain.vitrinaUseCase.isActive().blockingFirst())
        assertTrue(VitrinaUseCase(dao, domain.configUseCase, io.reactivex.Flowable.just(2_000_000_000L)).isActive().blockingFirst())
    }

    @Test
    fun offersTheRegionDialogUntilARegionIsChosen() {
        val offered = domain.regionDialogUseCase.get().blockingFirst()
        assertEquals(77, offered.regionCode)
        assertEquals(2, offered.regions.size)
        domain.regionsUseCase.setUserRegion(78, "Saint Petersburg")
        domain.regionDialogUseCase.get().test().assertNoValues()
    }

    @Test
    fun playerPlaysWhatTheStartOpensAndTheScreenKeepsItOverNothing() {
        val main = ViewModelProvider(activity, activity.viewModelFactory)[MainViewModel::class.java]
        await { main.openData.value != null && activity.player.mediaUri != null }
        assertEquals("http://127.0.0.1/live/1.m3u8", activity.player.mediaUri.toString())
        assertTrue(activity.player.playWhenReady)
        domain.openData.onNext(OpenData.Nothing)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("First", (main.openData.value as OpenData.OpenFirstChannel).channel.name)
        assertEquals("http://127.0.0.1/live/1.m3u8", activity.player.mediaUri.toString())
    }
}
