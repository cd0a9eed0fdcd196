package alnera.ru.ctv.VideoPlayer.Fragments

import alnera.ru.ctv.MainActivity
import alnera.ru.ctv.R
import alnera.ru.ctv.ui.fragments.viewmodels.SidebarViewModel
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/** The player's screen; its timer ticks count the seconds it has shown the channel. */
class VideoFragment : Fragment() {
    companion object {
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
