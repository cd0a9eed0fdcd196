/*
 * Runs the open-first-channel use case over a playlist stub whose channels come from a behavior
 * subject. It checks that the use case waits for a non-empty list, then opens the first channel
 * with the tablet flag. It also checks that disposing releases the subject.
 */
package valvovia.callbacks

import alnera.ru.common.models.playlist.RequestPlaylistData
import alnera.ru.domain.PresetsRepository
import alnera.ru.domain.ProfileType
import alnera.ru.domain.models.OpenData
import alnera.ru.domain.models.playlist.ChannelData
import alnera.ru.domain.playlist.PlaylistRepository
import alnera.ru.domain.usecases.OpenFirstChannelUseCase
import android.content.Context
import org.robolectric.RuntimeEnvironment
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The first channel opens through the router once the profile's playlist has channels. */
@RunWith(RobolectricTestRunner::class)
class CallbackRouterTest {
    /**
     * Starts empty, and each new subscriber gets the latest list at once.
     */
    private val channels = BehaviorSubject.createDefault(listOf<ChannelData>())
    /**
     * Only getChannels feeds the use case here; the other members return fixed empty values.
     */
    private val playlist = object : PlaylistRepository {
        override suspend fun forcedLoadPlaylist(request: RequestPlaylistData) = Unit
        override fun getRegionCode() = 0
        override fun getChannels(type: ProfileType) = channels
        override fun getChannel(channelId: String, type: ProfileType) = Single.just(listOf<ChannelData>())
    }

    @Test
    fun opensTheFirstChannelOnlyWhenThePlaylistHasChannels() {
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("presets", Context.MODE_PRIVATE)
        // Presets come from real shared preferences under Robolectric.
        val opened = OpenFirstChannelUseCase(PresetsRepository(prefs), playlist).get(isTablet = true).test()
        // The starting empty list produces nothing.
        opened.assertNoValues()
        channels.onNext(listOf(ChannelData(5, "Five"), ChannelData(6, "Six")))
        // Of the two channels only the first, id 5, is opened, with isTablet passed through as
        // true.
        opened.assertValue(OpenData.OpenFirstChannel(ChannelData(5, "Five"), true))
        opened.dispose()
        // After dispose the subject has no observers left, so the use case keeps no subscription
        // of its own.
        assertEquals(false, channels.hasObservers())
    }
}
