package alnera.ru.ctv.VideoPlayer.Fragments

import alnera.ru.ctv.App
import alnera.ru.ctv.MainActivity
import alnera.ru.ctv.R
import alnera.ru.ctv.ui.fragments.viewmodels.SidebarViewModel
import alnera.ru.domain.models.config.AutoPause
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import callbacks.ui.ViewClickRouter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import nsk.ads.sdk.NskAds
import ru.alnera.ads.events.typeslot.TypeSlotEvent
import valvovia.datafunctions.RepositoryResultMapper

/**
 * The main screen's video, under the sidebar: it shows the player. Its one-second timer counts the seconds since
 * the viewer's last key or touch; with the config's auto-pause on, the player pauses once they pass its hours.
 */
class VideoFragment : Fragment() {
    private val player get() = (requireActivity() as MainActivity).player.exoPlayer

    /** The config's auto-pause, as stored */
    private var autoPause: AutoPause? = null

    /** The timer's ticks since the viewer's last key or touch */
    private var tick = 0L
    private val handler = Handler(Looper.getMainLooper())

    private val timer: Runnable = object : Runnable {
        override fun run() {
            val seconds = RepositoryResultMapper(20).invoke(tick++) as Long
            val pause = autoPause
            // paused, the timer waits for the viewer's next key or touch
            if (pause != null && pause.enabled && seconds > pause.inactivityHours * SECONDS_IN_HOUR) player.pause() else handler.postDelayed(this, 1000)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        SurfaceView(inflater.context).apply { setOnClickListener(ViewClickRouter(this@VideoFragment, 25)) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        player.setVideoSurfaceView(view as SurfaceView)
        val autoPauseDao = (requireActivity().application as App).database.autoPauseDao()
        viewLifecycleOwner.lifecycleScope.launch { autoPauseDao.getAutoPause().flowOn(Dispatchers.IO).collect { autoPause = it } }
        restartTimer()
    }

    override fun onDestroyView() {
        handler.removeCallbacks(timer)
        player.clearVideoSurfaceView(view as SurfaceView)
        super.onDestroyView()
    }

    /**
     * A key of the viewer: the seconds count from 0 again. Pause (or play/pause while it plays) pauses the video and
     * opens the pause-roll; play (or play/pause while paused) closes the pause-roll and plays, unless the channel's
     * preroll or postroll still shows. Other keys go on (false).
     */
    fun onKey(event: KeyEvent): Boolean {
        restartTimer()
        if (event.action != KeyEvent.ACTION_DOWN) return false
        val ads = (requireActivity() as MainActivity).mainAdsManager
        val playPause = event.keyCode == KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE
        if (player.playWhenReady && (playPause || event.keyCode == KeyEvent.KEYCODE_MEDIA_PAUSE)) {
            player.pause()
            ads.openSlot(ads.nskAds ?: NskAds(), TypeSlotEvent.PauseRoll)
            return true
        }
        if (!playPause && event.keyCode != KeyEvent.KEYCODE_MEDIA_PLAY) return false
        if (listOfNotNull(ads.preRollManager, ads.postRollManager).none { it.state.getCurrentNameState() == "playing" }) {
            ads.pauseRollManager.close()
            player.play()
        }
        return true
    }

    /** A touch of the viewer: the seconds count from 0 again */
    fun onTouch() = restartTimer()

    private fun restartTimer() {
        if (view == null) return
        tick = 0
        handler.removeCallbacks(timer)
        handler.postDelayed(timer, 1000)
    }

    companion object {
        private const val SECONDS_IN_HOUR = 3600

        /** A tick of a one-second interval (counted from 0): the seconds the timer has run */
        @JvmStatic
        fun onTimerTick(tick: Long): Any = tick + 1

        /** A click on the video opens the sidebar menu. */
        @JvmStatic
        fun onVideoViewClick(fragment: VideoFragment, view: View) {
            val activity = fragment.requireActivity() as MainActivity
            ViewModelProvider(activity, activity.viewModelFactory)[SidebarViewModel::class.java].open(R.id.sidebar_channels)
        }
    }
}
