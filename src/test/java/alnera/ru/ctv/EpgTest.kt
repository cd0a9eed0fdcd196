/*
 * Tests the EPG screens of MainActivity against an app server whose data directory the test builds
 * itself. Before the class runs, the stub config and playlist are copied into a temporary
 * directory and channel 1's EPG is written there. The directory is then handed to the server
 * through the app.server.data property. Tests open the EPG from the More menu, pick a channel row
 * and read the programme rows. They also delete or rewrite the EPG files on disk to steer what the
 * server answers, including cache hits, malformed answers and missing files.
 */
package alnera.ru.ctv

import alnera.ru.ctv.ui.player.controls.MiniMobilePlayerControls
import android.view.ViewGroup
import android.widget.TextView
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File
import java.nio.file.Files

/** The EPG: MainActivity against the replacement app server, which serves the config, the playlist and the EPG that the test writes. */
@RunWith(RobolectricTestRunner::class)
class EpgTest : WithMainActivity() {
    companion object {
        /**
         * One temporary directory is shared by every test in the class; removeTheTestsData deletes
         * it afterwards.
         */
        private val data: File = Files.createTempDirectory("epg-test").toFile()
        /**
         * Unix time in seconds. The programme times are offsets from it: for example, "News now"
         * runs from one hour ago to one hour ahead, so it is the current programme.
         */
        private val now = System.currentTimeMillis() / 1000
        private val first = """{"data": [{"id": 1, "programmes": [{"title": "Early show", "start": ${now - 7200}, "end": ${now - 3600}},
            {"title": "News now", "start": ${now - 3600}, "end": ${now + 3600}}, {"title": "Late film", "start": ${now + 3600}, "end": ${now + 7200}}]}]}"""

        /**
         * The server serves a channel's EPG from epg/<id>.json, so deleting or rewriting this file
         * changes the server's next answer.
         */
        private fun epg(channel: Int) = File(data, "epg/$channel.json")

        @BeforeClass
        @JvmStatic
        fun serveTheTestsData() {
            // copyTo throws if the target already exists; the fresh temporary directory rules that
            // out.
            for (name in listOf("config.json", "playlist.json")) File("stubs/appserver/data", name).copyTo(File(data, name))
            epg(1).parentFile.mkdirs()
            epg(1).writeText(first)
            System.setProperty("app.server.data", data.path)
        }

        @AfterClass
        @JvmStatic
        fun removeTheTestsData() {
            System.clearProperty("app.server.data")
            data.deleteRecursively()
        }
    }

    /**
     * Returns null while the EPG list view does not exist, so await conditions can poll it safely.
     * Each row must be a TextView.
     */
    private fun rows() = activity.findViewById<ViewGroup>(R.id.epg_list)?.let { list -> (0 until list.childCount).map { (list.getChildAt(it) as TextView).text.toString() } }

    private fun chosen() = activity.requireViewById<TextView>(R.id.epg_chosen).text.toString()

    /** The channel in the row of the EPG's channel list */
    private fun pick(row: Int) {
        // Waits until the channel list has enough children for the requested row, because it fills
        // after its data arrives.
        await { (activity.findViewById<ViewGroup>(R.id.epg_channels_list)?.childCount ?: 0) > row }
        activity.requireViewById<ViewGroup>(R.id.epg_channels_list).getChildAt(row).performClick()
        idle()
    }

    @Test
    fun aChosenChannelListsItsProgrammesKeptInTheCache() {
        click(R.id.sidebar_more)
        click(R.id.menu_epg)
        pick(0)
        assertEquals("First", activity.requireViewById<TextView>(R.id.epg_title).text)
        await { rows()?.size == 3 }
        // substringAfter(' ') drops everything up to the first space, leaving only the programme
        // title.
        assertEquals(listOf("Early show", "News now", "Late film"), rows()!!.map { it.substringAfter(' ') })
        // Before any click, the chosen-programme view is empty.
        assertEquals("", chosen())
        activity.requireViewById<ViewGroup>(R.id.epg_list).getChildAt(1).performClick()
        idle()
        // Clicking the second row shows that row's full text as the chosen programme.
        assertEquals(rows()!![1], chosen())
        // The cache stores the server's answer exactly as served, keyed by channel id.
        assertEquals(first, activity.domain.database.epgCacheDao().get(1)!!.data)

        // while the cached answer is fresh, it serves without the server
        epg(1).delete()
        try {
            click(R.id.epg_back)
            pick(0)
            await { rows()?.size == 3 }
        } finally {
            epg(1).writeText(first)
        }
    }

    @Test
    @Config(qualifiers = "sw600dp")
    fun thePlayingChannelsCurrentProgrammeShowsInTheSmallPlayersControls() {
        val controls = activity.playerControls as MiniMobilePlayerControls
        await { controls.title.text.toString() == "News now" }
    }

    @Test
    fun aFailedRequestShowsNoProgramme() {
        // Exceptions thrown on other threads would otherwise be lost or crash the run. They are
        // collected here so the test can assert that none happened, and the previous handler is
        // restored in finally.
        val uncaught = mutableListOf<Throwable>()
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> synchronized(uncaught) { uncaught += e } }
        try {
            click(R.id.sidebar_more)
            click(R.id.menu_epg)
            pick(0)
            await { rows()?.size == 3 }
            // Second's answer is malformed, then holds no EPG (one entry of id 0); Cartoons' has no file
            for ((row, answer) in listOf(1 to """{"data": [{"id": 2, "progr""", 1 to """{"data": [{"id": 0}]}""", 2 to null)) {
                click(R.id.epg_back)
                answer?.let { epg(2).writeText(it) }
                pick(row)
                // The failed load has no visible end to await, so the test sleeps, then idles,
                // before checking that the list is empty.
                Thread.sleep(500)
                idle()
                assertEquals(emptyList<String>(), rows())
                assertEquals(activity.getString(R.string.epg_empty), chosen())
            }
            // Neither a failed answer nor a missing one may be cached.
            assertNull(activity.domain.database.epgCacheDao().get(2))
            assertNull(activity.domain.database.epgCacheDao().get(3))
            assertEquals(listOf<Throwable>(), synchronized(uncaught) { uncaught.toList() })
            assertTrue(!activity.isFinishing)
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(handler)
            // Removes channel 2's file so later tests in the class do not see the last answer
            // written.
            epg(2).delete()
        }
    }
}
