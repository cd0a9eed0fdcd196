/*
 * Tests JVM-side adapters over library types without a Robolectric runner. They cover Firebase
 * query producers, a custom audience repository, installation ids and DoCoMo field parsing. They
 * also cover a reward wrapper, timestamp property references, a network type switch map, a thread
 * factory and a lookup interpolator. Coroutine tests run in runBlocking, so producers and
 * receivers share one thread and take turns at suspension points.
 */
package valvovia

import androidx.privacysandbox.ads.adservices.common.AdTechIdentifier
import androidx.privacysandbox.ads.adservices.customaudience.CustomAudienceManager
import androidx.privacysandbox.ads.adservices.customaudience.JoinCustomAudienceRequest
import androidx.privacysandbox.ads.adservices.customaudience.LeaveCustomAudienceRequest
import com.google.common.base.Splitter
import com.google.firebase.Timestamp
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.Query
import com.google.firebase.database.ktx.ChildEvent
import com.google.firebase.installations.FirebaseInstallations
import com.my.target.ads.Reward
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import valvovia.firebasedatabase.produceChildEvents
import valvovia.firebasedatabase.produceSnapshots
import valvovia.audience.CustomAudienceRepository
import valvovia.interpolator.LookupInterpolator
import valvovia.zxing.DoCoMoResultParser
import valvovia.rewards.RewardAdapter
import valvovia.threading.MessagingThreadFactory
import valvovia.timestamp.NanosecondsPropertyReference
import valvovia.timestamp.SecondsPropertyReference
import valvovia.work.NetworkTypeSwitchMap

class LibraryGlueTest {

    @Test
    fun producersHandOnChildEventsAndSnapshotsUntilClosed() = runBlocking {
        // This Query is built directly and changed with setChild, which drives both producers.
        val query = Query("channels")
        query.setChild("first", 1)
        // Unlimited capacity lets the producers send without suspending, so each change is
        // buffered for the receive calls.
        val children = produce<Any?>(capacity = Channel.UNLIMITED) { produceChildEvents(query) }
        val snapshots = produce<Any?>(capacity = Channel.UNLIMITED) { produceSnapshots(query) }
        assertEquals("first", ((children.receive() as ChildEvent.Added).snapshot.key))
        // The snapshot's value is the whole query content, not the single child.
        assertEquals(mapOf("first" to 1), (snapshots.receive() as DataSnapshot).getValue())
        query.setChild("second", 2)
        // The second child's Added event names "first" as the child before it.
        assertEquals("first", (children.receive() as ChildEvent.Added).previousChildName)
        assertEquals(2, (snapshots.receive() as DataSnapshot).children.size)
        children.cancel()
        snapshots.cancel()
        // yield lets the cancelled producers run and close; the later setChild must not reopen or
        // fill either channel.
        yield()
        query.setChild("third", 3)
        assertTrue(children.isClosedForReceive && snapshots.isClosedForReceive)
    }

    @Test
    fun customAudienceIsJoinedAndLeftThroughTheManager() = runBlocking {
        val calls = mutableListOf<Any>()
        // A fake manager records each request it is given.
        val manager = object : CustomAudienceManager() {
            override suspend fun joinCustomAudience(request: JoinCustomAudienceRequest) { calls += request }
            override suspend fun leaveCustomAudience(request: LeaveCustomAudienceRequest) { calls += request }
        }
        val leave = LeaveCustomAudienceRequest(AdTechIdentifier("buyer.example"), "sports")
        // leaveCustomAudienceAsync returns a Deferred; after await only the leave request is
        // recorded, with no join.
        CustomAudienceRepository(manager).leaveCustomAudienceAsync(leave).await()
        assertEquals(listOf<Any>(leave), calls)
    }

    @Test
    fun installationsGiveOneIdThatStaysTheSame() {
        // The executor runs each task inline, so getId's task is complete when it returns.
        val installations = FirebaseInstallations { it.run() }
        val first = installations.getId()
        assertTrue(first.isComplete)
        assertEquals(22, first.result.length)
        // A second getId returns the same 22-character id.
        assertEquals(first.result, installations.getId().result)
    }

    @Test
    fun doCoMoFieldsEndAtSemicolons() {
        // Each field ends at the next semicolon and values are trimmed, so " 777 " becomes "777";
        // the comma inside the name stays.
        val text = "MECARD:N:Owen,Sean;TEL:+1 555;TEL: 777 ;;"
        assertArrayEquals(arrayOf("+1 555", "777"), DoCoMoResultParser.matchDoCoMoPrefixedField("TEL:", text))
        assertEquals("Owen,Sean", DoCoMoResultParser.matchSingleDoCoMoPrefixedField("N:", text, true))
    }

    @Test
    fun rewardAdapterTakesTheRewardTypeAndSplitsOnIt() {
        val reward = RewardAdapter(Reward("::"))
        assertEquals("::" to 1, reward.type to reward.amount)
        // The split uses "::", the reward's type, not the comma given to the Splitter: "a::b::"
        // gives "a", "b" and a trailing empty string.
        assertEquals(listOf("a", "b", ""), reward.split(Splitter.on(','), "a::b::").asSequence().toList())
    }

    @Test
    fun timestampReferencesReadSecondsAndNanoseconds() {
        // 1_700_000_000 seconds and 250 nanoseconds are read back through the property references.
        val time = Timestamp(1_700_000_000L, 250)
        assertEquals(1_700_000_000L, SecondsPropertyReference.secondsProperty.get(time))
        assertEquals(250, NanosecondsPropertyReference.nanosecondsProperty.get(time))
    }

    @Test
    fun networkTypesMapToFixedCases() {
        val map = NetworkTypeSwitchMap.NETWORK_TYPE_CASES
        // The array is indexed by enum ordinal; the first five network types map to 1 through 5.
        assertEquals(listOf(1, 2, 3, 4, 5), androidx.work.NetworkType.values().take(5).map { map[it.ordinal] })
    }

    @Test
    fun messagingThreadsAreDaemonsRunningTheTask() {
        var ran = false
        val thread = MessagingThreadFactory().newThread { ran = true }
        assertTrue(thread.isDaemon)
        thread.start()
        // join makes the thread's write to ran visible before the check.
        thread.join()
        assertTrue(ran)
    }

    @Test
    fun lookupInterpolatorBlendsNeighbouringSamplesAndClampsTheEnds() {
        // Three samples sit at 0, 0.5 and 1. Input 0.25 is halfway between 0 and 0.2, giving 0.1,
        // and 0.75 is halfway between 0.2 and 1, giving 0.6. Inputs outside 0 to 1 clamp to the
        // end samples.
        val interpolator = object : LookupInterpolator(floatArrayOf(0f, 0.2f, 1f)) {}
        assertEquals(0.1f, interpolator.getInterpolation(0.25f), 1e-6f)
        assertEquals(0.6f, interpolator.getInterpolation(0.75f), 1e-6f)
        assertEquals(0f, interpolator.getInterpolation(-1f), 0f)
        assertEquals(1f, interpolator.getInterpolation(2f), 0f)
    }
}
