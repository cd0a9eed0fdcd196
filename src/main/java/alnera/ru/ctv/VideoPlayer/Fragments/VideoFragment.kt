package alnera.ru.ctv.VideoPlayer.Fragments

import androidx.fragment.app.Fragment

/** The player's screen; its timer ticks count the seconds it has shown the channel. */
class VideoFragment : Fragment() {
    companion object {
        /** A tick of a one-second interval (counted from 0): the seconds the timer has run */
        @JvmStatic
        fun onTimerTick(tick: Long): Any = tick + 1
    }
}
