/*
 * Runs the app's own jobs end to end under Robolectric. A local AppServer answers the API calls
 * that the channel and config use cases make through MainActivity's domain. A fragment-result
 * round trip checks the quality dialog, and DAO writes to the App's Room database are read back.
 * The server's base URL has to be set as a system property before MainActivity is built, and the
 * property is cleared in finally so that no later test resolves the API to a stopped server.
 */
package valvovia.functions

import alnera.ru.api.AppApi
import alnera.ru.ctv.App
import alnera.ru.ctv.Dialogs.qualityDialog.QualityDialogFragment
import alnera.ru.ctv.MainActivity
import alnera.ru.ctv.await
import alnera.ru.domain.models.FavouriteData
import alnera.ru.domain.models.OpenData
import alnera.ru.domain.models.playlist.CategoriesData
import alnera.ru.storage.models.config.RegionEntity
import alnera.ru.storage.models.playlist.ChannelCacheEntity
import alnera.ru.storage.models.playlist.DemoChannelEntity
import alnera.ru.storage.models.vod.VodViewHistoryEntity
import android.os.Looper
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.room.EmptyResultSetException
import appserver.AppServer
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The jobs whose steps run through CallbackDispatcher, as the program makes them. */
@RunWith(RobolectricTestRunner::class)
class CallbackDispatcherTest {
    /**
     * Taken from the Application that Robolectric creates for the test, cast to App; the storage
     * test reads back only through this instance.
     */
    private val db = (RuntimeEnvironment.getApplication() as App).database

    @Test
    fun lastViewedChannelOpensAndTheConfigsAdBeatsAreStored() {
        // start() returns the running server; its baseUrl reaches AppApi only through the system
        // property set on the next line.
        val server = AppServer().start()
        System.setProperty(AppApi.BASE_URL_SETTING, server.baseUrl)
        try {
            // setup() drives the activity through create, start and resume; domain gives the
            // repositories and use cases used below.
            val domain = Robolectric.buildActivity(MainActivity::class.java).setup().get().domain
            // Channels load asynchronously, so this polls until the list for the current profile
            // type is non-empty; without it the lookups below could see no channels.
            await { domain.playlistRepository.getChannels(domain.presetsRepository.getProfileType()).blockingFirst().isNotEmpty() }
            domain.presetsRepository.setLastChannelId("2")
            // Stored id "2" matches a loaded channel, so the use case answers OpenLastChannel with
            // channel 2.
            assertEquals(2, (domain.lastViewedChannelUseCase.get().blockingGet() as OpenData.OpenLastChannel).channel.id)
            domain.presetsRepository.setLastChannelId("99")
            // Id "99" matches no channel, so the answer falls back to OpenFirstChannel, here
            // channel 1.
            assertEquals(1, (domain.lastViewedChannelUseCase.get().blockingGet() as OpenData.OpenFirstChannel).channel.id)

            // Polls until beat "1" can be read, which means the config has been fetched and
            // stored.
            await { runCatching { domain.configUseCase.getAdsBeat("1").blockingGet() }.isSuccess }
            assertEquals("http://127.0.0.1/beat1.mp4", domain.configUseCase.getAdsBeat("1").blockingGet().link)
            // An id with no stored row makes the Single fail with Room's EmptyResultSetException
            // instead of emitting a value.
            assertThrows(EmptyResultSetException::class.java) { domain.configUseCase.getAdsBeat("2").blockingGet() }
        } finally {
            // The property is cleared before the server stops, and both steps run even when an
            // assertion above fails.
            System.clearProperty(AppApi.BASE_URL_SETTING)
            server.stop()
        }
    }

    @Test
    fun qualityDialogListsTheQualitiesAndHandsBackTheChosenOne() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var chosen = -1
        // The listener is registered before the dialog is shown and is bound to the activity's
        // lifecycle. chosen starts at -1, so a result that never arrives fails the last assertion.
        activity.supportFragmentManager.setFragmentResultListener(QualityDialogFragment.REQUEST_KEY, activity) { _, result ->
            chosen = result.getInt(QualityDialogFragment.RESULT_INDEX)
        }
        val dialog = QualityDialogFragment.newInstance(listOf("Auto", "1080p", "720p"))
        dialog.show(activity.supportFragmentManager, "quality")
        // Runs the pending fragment transaction, so the dialog's view exists before requireView().
        shadowOf(Looper.getMainLooper()).idle()
        val list = dialog.requireView().findViewById<ViewGroup>(alnera.ru.ctv.R.id.quality_list)
        list.measure(0, 0)
        // Measuring and laying out within 240 by 600 gives the rows real bounds; the rows are then
        // read as TextViews in list order.
        list.layout(0, 0, 240, 600)
        assertEquals(listOf("Auto", "1080p", "720p"), (0 until list.childCount).map { (list.getChildAt(it) as TextView).text.toString() })
        // Clicking the third row ("720p") hands back its index, 2, not its label; the idle that
        // follows delivers the fragment result to the listener.
        list.getChildAt(2).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, chosen)
    }

    @Test
    fun storageRowsWrittenThroughTheDispatcher() = runBlocking {
        // The row is written through categoryDao and read back through categoriesDao, so the two
        // DAOs see the same stored category.
        db.categoryDao().insert(listOf(CategoriesData(4, "films", "Фильмы", "Films", 1, "default")))
        assertEquals(listOf("films"), db.categoriesDao().getCategories().blockingGet().map { it.identifier })
        db.favouriteChannelDao().insert(listOf(FavouriteData(7, 0), FavouriteData(8, 1)))
        // Both insert overloads, list and single, add rows; the read gives 7, 8, 9.
        db.favouriteChannelDao().insert(FavouriteData(9, 2))
        assertEquals(listOf(7, 8, 9), db.favouritesDao().getFavouritesList().blockingGet().map { it.channelId })
        db.regionConfigDao().insert(RegionEntity(77, "Moscow"))
        assertEquals("Moscow", db.regionConfigDao().getRegion(77)?.name)
        db.demoChannelDao().insert(DemoChannelEntity(3, "Demo", "u"))
        assertEquals("Demo", db.demoChannelDao().get(3)?.name)
        db.channelCacheDao().insert(ChannelCacheEntity(5, "[]", 1))
        assertEquals("[]", db.channelCacheDao().get(5)?.data)
        db.vodViewHistoryDao().insert(listOf(VodViewHistoryEntity(1, 500, 10), VodViewHistoryEntity(2, 0, 20)))
        // first() takes the Flow's first emission; getHistory gives id 2 before id 1, the reverse
        // of insert order.
        assertEquals(listOf(2, 1), db.vodViewHistoryDao().getHistory().first().map { it.id })
    }
}
