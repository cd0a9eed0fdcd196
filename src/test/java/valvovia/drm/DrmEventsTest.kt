/*
 * Covers DRM and video-renderer event paths. These are KeyStatusDispatcher converting platform key
 * statuses for an ExoMediaDrm listener, MediaDrmUtils.setLogSessionId with and without a log
 * session, and an offline licence download refused by its server. It also checks the ExoPlayer
 * video event dispatcher posting to a main-looper handler. Posted events are asserted before and
 * after idling, which shows they arrive only through the looper.
 */
package valvovia.drm

import android.media.MediaDrm
import android.media.metrics.LogSessionId
import android.os.Handler
import android.os.Looper
import androidx.media3.common.C
import androidx.media3.common.DrmInitData
import androidx.media3.common.Format
import androidx.media3.common.PlaybackException
import androidx.media3.exoplayer.analytics.PlayerId
import androidx.media3.exoplayer.drm.DrmSession
import androidx.media3.exoplayer.drm.DrmSessionEventListener
import androidx.media3.exoplayer.drm.ExoMediaDrm
import androidx.media3.exoplayer.drm.FrameworkMediaDrm
import androidx.media3.exoplayer.drm.OfflineLicenseHelper
import com.google.android.exoplayer2.decoder.DecoderCounters
import com.google.android.exoplayer2.video.VideoRendererEventListener
import com.inmobi.media.g6
import valvovia.eventrunnables.VideoEventRunnable
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** DRM key statuses, the offline licence helper's steps and the video decoder-counter events. */
@RunWith(RobolectricTestRunner::class)
class DrmEventsTest {

    @Test
    fun keyStatusesReachTheListenerInExoForm() {
        val drm = FrameworkMediaDrm.newInstance(C.WIDEVINE_UUID)
        var received: List<ExoMediaDrm.KeyStatus>? = null
        var from: ExoMediaDrm? = null
        val listener = ExoMediaDrm.OnKeyStatusChangeListener { d, _, keys, _ -> from = d; received = keys }
        // Built by reflection with a key id and STATUS_EXPIRED, so the converted
        // ExoMediaDrm.KeyStatus can be compared field by field.
        val status = MediaDrm.KeyStatus::class.java.getDeclaredConstructor(ByteArray::class.java, Int::class.java)
            .apply { isAccessible = true }.newInstance(byteArrayOf(7), MediaDrm.KeyStatus.STATUS_EXPIRED)
        // The listener must receive the wrapping drm, not the platform MediaDrm passed to
        // onKeyStatusChange. It must also receive the key list converted to ExoMediaDrm.KeyStatus.
        MediaDrm(C.WIDEVINE_UUID).use { KeyStatusDispatcher(drm, listener, 0).onKeyStatusChange(it, byteArrayOf(1), listOf(status), false) }
        drm.release()
        assertSame(drm, from)
        assertEquals(MediaDrm.KeyStatus.STATUS_EXPIRED, received!![0].statusCode)
        assertArrayEquals(byteArrayOf(7), received!![0].keyId)
    }

    @Test
    fun logSessionIdNeedsAPlaybackComponent() {
        val drm = MediaDrm(C.WIDEVINE_UUID)
        // With PlayerId.UNSET the call is expected to complete without throwing.
        MediaDrmUtils.setLogSessionId(drm, byteArrayOf(1), PlayerId.UNSET)
        val playerId = PlayerId(LogSessionId::class.java.getDeclaredConstructor(String::class.java)
            .apply { isAccessible = true }.newInstance("session"), "player")
        // A player id carrying a real LogSessionId is expected to throw NullPointerException here.
        assertThrows(NullPointerException::class.java) { MediaDrmUtils.setLogSessionId(drm, byteArrayOf(1), playerId) }
        drm.close()
    }

    @Test
    fun refusedLicenceFailsTheDownload() {
        val helper = OfflineLicenseHelper(RefusingLicenseServer(), DrmSessionEventListener.EventDispatcher())
        val format = Format.Builder().setDrmInitData(DrmInitData(DrmInitData.SchemeData(C.WIDEVINE_UUID, "video/mp4", byteArrayOf(1)))).build()
        // downloadLicense must surface the refusal as a DrmSessionException whose errorCode marks
        // licence acquisition as failed.
        val error = assertThrows(DrmSession.DrmSessionException::class.java) { helper.downloadLicense(format) }
        assertEquals(PlaybackException.ERROR_CODE_DRM_LICENSE_ACQUISITION_FAILED, error.errorCode)
        helper.release()
    }

    @Test
    fun decoderCountersArePostedToTheListener() {
        val events = mutableListOf<String>()
        val listener = object : VideoRendererEventListener {
            override fun onVideoEnabled(counters: DecoderCounters) { events += "enabled" }
            override fun onVideoDisabled(counters: DecoderCounters) { events += "disabled" }
        }
        val dispatcher = VideoRendererEventListener.EventDispatcher(Handler(Looper.getMainLooper()), listener)
        dispatcher.enabled(DecoderCounters())
        dispatcher.disabled(DecoderCounters())
        // Nothing may arrive before the idle, which shows both events are posted to the handler.
        // Idling then delivers them in call order.
        assertEquals(emptyList<String>(), events)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("enabled", "disabled"), events)
    }

    @Test
    fun droppedFramesAndProcessingOffsetArePostedToTheListener() {
        val events = mutableListOf<String>()
        val listener = object : VideoRendererEventListener {
            override fun onDroppedFrames(count: Int, elapsedMs: Long) { events += "dropped $count in $elapsedMs" }
            override fun onVideoFrameProcessingOffset(totalProcessingOffsetUs: Long, frameCount: Int) {
                events += "offset $totalProcessingOffsetUs over $frameCount"
            }
        }
        val dispatcher = VideoRendererEventListener.EventDispatcher(Handler(Looper.getMainLooper()), listener)
        // The count, elapsed time, offset and frame count must arrive unchanged and in call order.
        dispatcher.droppedFrames(3, 250)
        dispatcher.reportVideoFrameProcessingOffset(9000, 30)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("dropped 3 in 250", "offset 9000 over 30"), events)
        // VideoEventRunnable with kind 2 is expected to give the target the Long 777 first and
        // then the Int 5, the reverse of the constructor order.
        val target = g6()
        VideoEventRunnable(target, 5, 2, 777L).run()
        assertEquals(listOf<Any>(777L, 5), target.arrived)
    }
}
