/*
 * Checks four adapters one at a time: an ad player that fails on play, an HTTP downloader whose
 * connection failure must reach the right callback, a texture view that passes its surface to a
 * renderer once it has one, and a socket writer that drains its queue after being stopped. Each
 * test builds its object directly, records the callbacks it receives in local lists or a future,
 * and then asserts on them.
 */
package com.facebook.ads

import android.graphics.SurfaceTexture
import android.os.Looper
import android.view.Surface
import android.view.View
import androidx.media2.common.SessionPlayer
import androidx.media2.common.VideoSize
import androidx.media2.widget.VideoViewInterface
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import nsk.ads.sdk.library.adsmanagment.data.yandex.player.YPlayerEasy
import nsk.ads.sdk.library.configurator.net.download.base.DownloadCallBack
import nsk.ads.sdk.library.configurator.net.download.base.Requester
import okhttp3.Call
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import valvovia.media.VideoRenderer
import valvovia.media.VideoSurfaceTarget
import valvovia.media.VideoTextureView
import valvovia.socket.WebSocketWriter
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.net.ServerSocket
import java.nio.ByteBuffer
import java.nio.channels.Channels
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit

/** The merged adapters' app jobs: the ad player's error, a download failure, a texture view's surface and a stopped web socket writer. */
@RunWith(RobolectricTestRunner::class)
class MergedAdaptersTest {

    @Test
    fun yandexPlayerErrorReleasesAndFinishesWithCodeZero() {
        val codes = mutableListOf<Int>()
        // The lambda collects finish codes. play fails here, so the player ends released and has
        // reported a single code, 0.
        val player = YPlayerEasy("midroll 1", true) { codes += it }
        player.play()
        assertTrue(player.released)
        assertEquals(listOf(0), codes)
    }

    @Test
    fun downloadFailureReachesItsCallback() {
        // a port that nothing listens on
        val port = ServerSocket(0).use { it.localPort }
        val failure = CompletableFuture<IOException>()
        // Every callback except the IOException one fails the future with an AssertionError, so
        // get throws unless the failure came through callBackDownloadException(IOException).
        val callBack = object : DownloadCallBack {
            override fun callBackDownloadSuccess(call: Call, body: String) { failure.completeExceptionally(AssertionError(body)) }
            override fun callBackDownloadError(call: Call, error: String) { failure.completeExceptionally(AssertionError(error)) }
            override fun callBackDownloadException(call: Call, exception: Exception) { failure.completeExceptionally(exception) }
            override fun callBackDownloadException(exception: IOException) { failure.complete(exception) }
        }
        Requester(OkHttpClient(), callBack).download("http://127.0.0.1:$port/vast.xml")
        // get waits at most ten seconds and throws TimeoutException if no callback has arrived by
        // then.
        assertTrue(failure.get(10, TimeUnit.SECONDS) is IOException)
    }

    @Test
    fun textureViewHandsItsSurfaceOn() {
        val view = VideoTextureView(RuntimeEnvironment.getApplication(), null)
        val handed = mutableListOf<Surface>()
        val taken = mutableListOf<VideoSurfaceTarget>()
        view.surfaceListener = object : VideoViewInterface.SurfaceListener {
            override fun onSurfaceCreated(view: View, width: Int, height: Int) {}
            override fun onSurfaceDestroyed(view: View) {}
            override fun onSurfaceChanged(view: View, width: Int, height: Int) {}
            override fun onSurfaceTakeOverDone(view: VideoSurfaceTarget) { taken += view }
        }
        // The renderer stub records each surface it receives, reports success at once, and gives a
        // zero video size.
        val renderer = object : VideoRenderer(null) {
            override fun setSurface(surface: Surface): ListenableFuture<SessionPlayer.PlayerResult> {
                handed += surface
                return Futures.immediateFuture(SessionPlayer.PlayerResult(SessionPlayer.PlayerResult.RESULT_SUCCESS, null))
            }

            override fun getVideoSize() = VideoSize(0, 0)
        }
        // no surface yet: nothing is handed on
        assertFalse(view.attach(renderer))
        // the view hears of its own texture
        view.surfaceTextureListener!!.onSurfaceTextureAvailable(SurfaceTexture(0), 320, 180)
        assertTrue(view.attach(renderer))
        // Idling the main looper lets the posted work run. After that, the renderer has received
        // exactly the view's surface, and the listener has heard once that the takeover finished
        // for this view.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(view.surface), handed)
        assertSame(view, taken.single())
    }

    @Test
    fun stoppedWriterWritesEveryQueuedMessage() {
        val written = ByteArrayOutputStream()
        val writer = WebSocketWriter(null, Channels.newChannel(written))
        "abcd".forEach { writer.queue.put(ByteBuffer.wrap(byteArrayOf(it.code.toByte()))) }
        // stopped is set before the run, yet all four queued one-byte buffers are still written
        // out, in queue order.
        writer.stopped = true
        g_2(writer, 10).run()
        assertEquals("abcd", written.toString())
    }
}
