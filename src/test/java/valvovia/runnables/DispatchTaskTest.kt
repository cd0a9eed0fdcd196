/*
 * Checks that DispatchTask with kind 27 makes the file listener unpack a bundle and reply through
 * the controller's message dispatcher, and that kind 99 runs the heartbeat timeout. The bundle is
 * written by hand, unpacked into prefixed files and then deleted, so a second run with the same
 * message fails while still counting as a finished task.
 */
package valvovia.runnables

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import valvovia.adsdk.FileCommandListener
import valvovia.adsdk.FileSystem
import valvovia.adsdk.HeartbeatMonitor
import valvovia.core.AdSystem
import valvovia.shared.EventSender2
import valvovia.shared.JsonMap
import valvovia.timing.TimeoutTimer
import org.json.JSONArray
import org.json.JSONObject
import java.io.DataOutputStream
import java.io.File
import java.io.FileOutputStream
import java.nio.file.Files

/** AdColony's tasks: the ad unit bundle unpacking, its failure reply, and the heartbeat check (default). */
@RunWith(RobolectricTestRunner::class)
class DispatchTaskTest {

    /**
     * AdSystem holds the controller globally, so it is reset after each test to keep sent messages
     * and state from leaking between tests.
     */
    @After
    fun reset() = AdSystem.reset()

    /**
     * Reads the JSON of the newest message the controller sent, which is the reply of the task
     * that ran last.
     */
    private fun lastReply() = AdSystem.getController().messageDispatcher.sent.last().data.json

    @Test
    fun unpacksABundleAndChecksTheHeartbeat() {
        val dir = Files.createTempDirectory("bundle").toFile()
        val files = listOf("a.js" to ByteArray(1500) { (it % 7).toByte() }, "b.css" to "body{}".toByteArray())
        // 8-byte header (magic, count), then a 44-byte entry each (32-byte name, flags, offset, size), then data
        val bundle = File(dir, "unit.bundle")
        DataOutputStream(FileOutputStream(bundle)).use { out ->
            out.writeInt(0x41444331); out.writeInt(files.size)
            // Data starts after the header and both entries, at 8 + 44 × 2 = 96, so a.js lies at
            // 96 and b.css at 1596.
            var offset = 8 + 44 * files.size
            for ((name, bytes) in files) {
                // copyOf pads the name with zero bytes to exactly 32.
                out.write(name.toByteArray().copyOf(32)); out.writeInt(0); out.writeInt(offset); out.writeInt(bytes.size)
                offset += bytes.size
            }
            files.forEach { out.write(it.second) }
        }
        val fileSystem = FileSystem()
        // filepath is a prefix, not a directory, so the entries land as out_a.js and out_b.css
        // inside dir.
        val data = JSONObject().put("m_id", 9).put("filepath", dir.path + "/out_").put("bundle_path", bundle.path)
            .put("bundle_filenames", JSONArray(listOf("a.js", "b.css")))
        DispatchTask(EventSender2(1, "FileSystem.unpack_bundle", JsonMap(data)), FileCommandListener(fileSystem, 27), 27).run()

        assertTrue(lastReply().getBoolean("success"))
        assertEquals("[1500,6]", lastReply().getJSONArray("file_sizes").toString())
        assertEquals(9, lastReply().getInt("m_id"))
        files.forEach { (name, bytes) -> assertTrue(bytes.contentEquals(File(dir, "out_$name").readBytes())) }
        // A successful unpack deletes the bundle, which is why the repeated run below fails.
        assertFalse(bundle.exists())
        assertEquals(1, fileSystem.finishedTasks)

        // the bundle is gone now: the reply says so, and the task still finishes
        DispatchTask(EventSender2(1, "FileSystem.unpack_bundle", JsonMap(data)), FileCommandListener(fileSystem, 27), 27).run()
        assertFalse(lastReply().getBoolean("success"))
        assertEquals(2, fileSystem.finishedTasks)

        // default: a heartbeat whose timer ran out while the controller is active times the controller out
        val controller = AdSystem.getController()
        controller.controllerState.active = true
        // A non-null placeholder makes it visible when the scheduled check is cleared.
        val monitor = HeartbeatMonitor().apply { scheduledCheck = Any() }
        DispatchTask(TimeoutTimer(0), monitor, 99).run()
        assertNull(monitor.scheduledCheck)
        assertTrue(monitor.stopped)
        assertEquals(1, controller.heartbeatTimeouts)
        assertTrue(controller.logger.lines.last().startsWith("Controller heartbeat timeout occurred. Timeout set to: 0 ms."))
    }
}
