/*
 * Builds MainActivity's soc dem repository against a local AdsServer, which starts with each test
 * instance and stops after each test. Each onChannelChange takes parser data pointing at a server
 * path, plus a channel id. Results are read back with getSocDem. The requests and loads shown here
 * are recorded in the shared TechAnalytics.events list, which each test clears first.
 */
package ru.alnera.ads.api.data.repository.socDem

import adsserver.AdsServer
import alnera.ru.ctv.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import ru.alnera.ads.api.data.models.parsers.vitrina.DataForSocDemParser
import tv.alnera.vitrinaevents.TechAnalytics
import tv.alnera.vitrinaevents.vitrinaAnalytics.data.vitrinaData.VitrinaEnum

/** The SocDem repository that MainActivity's ads module makes, against the replacement ads server. */
@RunWith(RobolectricTestRunner::class)
class SocDemRepositoryTest {

    private val server = AdsServer().start()
    private val repository = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        .adsRepositoryManager.socDemRepository

    @After
    fun stop() = server.stop()

    /**
     * The URL carries a stale mh_vtr_id and a fragment; the asserted request shows the id swapped
     * for TechAnalytics.uid and the fragment dropped.
     */
    private fun data(path: String, token: String = "token") =
        DataForSocDemParser("${server.baseUrl}/socdem/$path?mh_vtr_id=old&channel=7#top", token)

    @Test
    fun fetchesStoresAndReadsBackAChannelsSocDem() = runBlocking {
        TechAnalytics.events.clear()
        repository.onChannelChange(listOf(data("channel1")), 1)
        val socDem = repository.getSocDem(1)!!
        assertEquals("viewer-1", socDem.mhVtrId)
        assertEquals(mapOf("age" to "25-34", "gender" to "f"), socDem.socioDemographics)
        // One fetch leaves exactly two events, with the request first and the load last.
        val request = TechAnalytics.events.first()
        assertEquals(VitrinaEnum.SOC_DEM_REQUEST, request.vitrinaEnum)
        assertEquals("${server.baseUrl}/socdem/channel1?mh_vtr_id=${TechAnalytics.uid}&channel=7", request.url)
        assertEquals(VitrinaEnum.SOC_DEM_LOAD, TechAnalytics.events.last().vitrinaEnum)
        // the ads module's client logs the exchange
        assertTrue(ShadowLog.getLogsForTag("ads_http").any { it.msg.startsWith("--> GET ${request.url}") })

        // the same data again asks nothing
        repository.onChannelChange(listOf(data("channel1")), 1)
        // Still two events: unchanged data on the same channel sends no request.
        assertEquals(2, TechAnalytics.events.size)
        // another channel with the same data asks for that channel
        repository.onChannelChange(listOf(data("channel1")), 4)
        assertEquals("viewer-1", repository.getSocDem(4)!!.mhVtrId)
    }

    @Test
    fun noInfoAndRefusedAnswersStoreNothing() = runBlocking {
        TechAnalytics.events.clear()
        // The channel2 answer stores nothing, yet a load event is still recorded.
        repository.onChannelChange(listOf(data("channel2")), 2)
        assertNull(repository.getSocDem(2))
        assertEquals(VitrinaEnum.SOC_DEM_LOAD, TechAnalytics.events.last().vitrinaEnum)

        // With an empty token the server refuses the request, so no soc dem is stored and no load
        // event names channel1.
        repository.onChannelChange(listOf(data("channel1", token = "")), 3)
        assertNull(repository.getSocDem(3))
        assertEquals("response not successful", TechAnalytics.events.last().description)
        assertTrue(TechAnalytics.events.none { it.vitrinaEnum == VitrinaEnum.SOC_DEM_LOAD && it.url!!.contains("channel1") })
    }
}
