// Stand-in for the VAST ad SDK's stub player (ad service): it shows the first stub video for the
// set duration, then reports the stub completed.
package ad.stub

import ad.callback.VastEventListener
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.VideoView
import dat.sdk.library.configurator.data.ExtendedEventParams

class StubPlayer(private val context: Context, private val listener: VastEventListener, @JvmField val stubs: List<String>) {
    @JvmField var isFinished = true
    @JvmField var videoView: VideoView? = null
    @JvmField var eventParams: ExtendedEventParams? = null
    @JvmField var isStubShown = false
    @JvmField var isStubLoading = false
    @JvmField var isAllowPlayStubs = false
    var duration = 0L
        private set
    private val handler = Handler(Looper.getMainLooper())
    private val end = Runnable {
        isFinished = true
        listener.onStubCompleted()
    }

    fun createVideoView() {
        videoView = VideoView(context)
    }

    fun setDuration(millis: Long) {
        duration = millis
    }

    fun isAvailableStubs() = stubs.isNotEmpty()

    fun showStub(): Boolean {
        videoView?.setVideoPath(stubs[0])
        isStubShown = true
        return true
    }

    fun play() {
        isFinished = false
        if (videoView == null) createVideoView()
        videoView?.start()
        handler.removeCallbacks(end)
        handler.postDelayed(end, duration)
    }

    fun release() {
        handler.removeCallbacks(end)
        videoView?.stopPlayback()
        isFinished = true
    }
}
