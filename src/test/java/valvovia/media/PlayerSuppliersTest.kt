/*
 * Checks how the media3 and exoplayer2 SimpleBasePlayer setters rewrite the playlist, index,
 * position and flags. It also checks how update derives the playback state, and how the position,
 * bandwidth, database, future and ad group suppliers compute their values.
 */
package valvovia.media

import android.database.sqlite.SQLiteDatabase
import android.os.SystemClock
import androidx.media3.common.Player
import androidx.media3.common.SimpleBasePlayer
import androidx.media3.exoplayer.upstream.experimental.SlidingWeightedAverageBandwidthStatistic
import com.google.common.util.concurrent.Futures
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

/** The player's state suppliers, run by the player as it updates its state. */
@RunWith(RobolectricTestRunner::class)
class PlayerSuppliersTest {

    /**
     * JUnit makes a new instance for each test, so every test starts from fresh players and never
     * sees another test's playlist.
     */
    private val media3 = SimpleBasePlayer()
    private val exo2 = com.google.android.exoplayer2.SimpleBasePlayer()

    @Test
    fun setMediaItemsReplacesThePlaylist() {
        // The start index 5 lies past the last index 2, and the state keeps 2, while the 700 ms
        // position stays as given.
        exo2.setMediaItems(listOf("a", "b", "c"), 5, 700)
        assertEquals(listOf("a", "b", "c"), exo2.state.playlist)
        assertEquals(2, exo2.state.currentIndex)
        assertEquals(700, exo2.state.positionMs)
    }

    @Test
    fun addMediaItemsKeepsTheCurrentItem() {
        media3.setMediaItems(listOf("a", "b"), 1, 0)
        // Two items put before the current "b" push its index from 1 to 3, so "b" stays current.
        media3.addMediaItems(0, listOf("x", "y"))
        assertEquals(listOf("x", "y", "a", "b"), media3.state.playlist)
        assertEquals(3, media3.state.currentIndex)
    }

    @Test
    fun removeMediaItemsShiftsTheCurrentItem() {
        exo2.setMediaItems(listOf("a", "b", "c", "d"), 3, 0)
        // Dropping the range from 0 up to 2 removes "a" and "b", so the current "d" moves from
        // index 3 to 1.
        exo2.removeMediaItems(0, 2)
        assertEquals(listOf("c", "d"), exo2.state.playlist)
        assertEquals(1, exo2.state.currentIndex)
    }

    @Test
    fun moveMediaItemsFollowsTheCurrentItem() {
        media3.setMediaItems(listOf("a", "b", "c"), 0, 0)
        // Moving the range from 0 up to 1 to position 2 carries the current "a" to the end, and
        // the current index follows it from 0 to 2.
        media3.moveMediaItems(0, 1, 2)
        assertEquals(listOf("b", "c", "a"), media3.state.playlist)
        assertEquals(2, media3.state.currentIndex)
    }

    @Test
    fun replaceMediaItemsSwapsTheRange() {
        exo2.setMediaItems(listOf("a", "b", "c"), 0, 0)
        // The end index is exclusive, so only "b" is swapped, for two items, and the list grows
        // from three to four.
        exo2.replaceMediaItems(1, 2, listOf("x", "y"))
        assertEquals(listOf("a", "x", "y", "c"), exo2.state.playlist)
    }

    @Test
    fun seekAndVolumeGoToTheState() {
        // The negative position is stored as 0, and the two players are separate, so the volume
        // reaches only exo2.
        media3.seekTo(2, -5)
        exo2.setVolume(0.25f)
        assertEquals(2, media3.state.currentIndex)
        assertEquals(0, media3.state.positionMs)
        assertEquals(0.25f, exo2.state.volume)
    }

    @Test
    fun flagsSetTheirOwnField() {
        // The snapshot taken before the setters still reads false afterwards, so a setter leaves a
        // state already handed out unchanged.
        val before = media3.state
        media3.setPlayWhenReady(true)
        media3.setDeviceMuted(true)
        assertTrue(media3.state.playWhenReady && media3.state.deviceMuted && !media3.state.shuffleModeEnabled)
        assertEquals(false, before.playWhenReady)
    }

    @Test
    fun derivedStatesFollowTheOperation() {
        // With an empty playlist, update 0 ends in STATE_ENDED, and with one item the same update
        // gives STATE_BUFFERING.
        media3.update(0)
        assertEquals(Player.STATE_ENDED, media3.state.playbackState)
        media3.setMediaItems(listOf("a"), 0, 0)
        media3.update(0)
        assertEquals(Player.STATE_BUFFERING, media3.state.playbackState)
        // Updates 4, 3 and 7 together leave deviceVolume at 2, and update 2 afterwards gives
        // STATE_IDLE and clears playWhenReady.
        media3.update(4)
        media3.update(3)
        media3.update(7)
        assertEquals(2, media3.state.deviceVolume)
        media3.setPlayWhenReady(true)
        media3.update(2)
        assertEquals(Player.STATE_IDLE, media3.state.playbackState)
        assertEquals(false, media3.state.playWhenReady)
    }

    @Test
    fun extrapolatedPositionAdvancesWithSpeed() {
        val fixed = PositionSuppliers.createFixedPosition(1234)
        val moving = PositionSuppliers.createExtrapolatingPosition(10_000, 1.5f)
        // After 2000 ms the fixed supplier still gives 1234, while the moving one gives 10_000 +
        // 2000 × 1.5 = 13_000.
        ShadowSystemClock.advanceBy(Duration.ofMillis(2000))
        assertEquals(1234, fixed.get())
        assertEquals(13_000, moving.get())
        assertEquals(10_000 + 3000, ExtrapolatedPositionSupplier(1, 10_000, 1.5f, SystemClock.elapsedRealtime() - 2000).get())
    }

    @Test
    fun bandwidthEvictsBeyondTheMaximumCount() {
        // With a maximum count of 1, the first sample is evicted once the second arrives, so 4000
        // bytes in 1_000_000 µs give 4000 × 8 = 32_000 bits per second.
        val statistic = SlidingWeightedAverageBandwidthStatistic(SlidingWeightedAverageBandwidthStatistic.getMaxCountEvictionFunction(1))
        statistic.addSample(1000, 1_000_000)
        statistic.addSample(4000, 1_000_000)
        assertEquals(32_000, statistic.bandwidthEstimate)
        val exo2Statistic = com.google.android.exoplayer2.upstream.experimental.SlidingWeightedAverageBandwidthStatistic()
        // The default statistic reports 8000, which is the 1000-byte samples alone, so the large
        // first sample no longer counts after eleven adds.
        repeat(11) { exo2Statistic.addSample(if (it == 0) 100_000L else 1000L, 1_000_000) }
        assertEquals(8000, exo2Statistic.bandwidthEstimate)
    }

    @Test
    fun storeStepsDeleteOldEventsAndReadALong() {
        val db = SQLiteDatabase.create(null)
        db.execSQL("CREATE TABLE events (timestamp_ms INTEGER)")
        db.execSQL("INSERT INTO events VALUES (10), (20), (30)")
        // Rows 10 and 20 lie below 25 and are deleted, hence the 2, and the cursor then reads the
        // remaining 30 as a long.
        assertEquals(2, PositionAndSampleSupplier(25, 2).apply(db))
        db.rawQuery("SELECT timestamp_ms FROM events", null).use { assertEquals(30L, PositionAndSampleSupplier(-1, 4).apply(it)) }
    }

    @Test
    fun futureChainContinuesWithTheNextFuture() {
        val next = Futures.immediateFuture("done")
        // Both kinds ignore their input, null included, and return the given next future itself.
        assertSame(next, FutureChainFunction(0, next).apply("removed"))
        assertSame(next, FutureChainFunction(1, next).apply(null))
    }

    @Test
    fun adViewProviderHasNoAdGroups() {
        assertTrue(AdViewProviderHelper.emptyAdGroupList(null).isEmpty())
    }
}
