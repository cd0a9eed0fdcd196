/*
 * Adapts TimerController.updateTimer to a one-argument callback that ignores both mode and the
 * received number.
 */
package valvovia.divtimer

import com.yandex.div.core.timer.TimerController

/**
 * Calls [TimerController.updateTimer] whatever value it receives.
 */
class TimerUpdateAction(
        val controller: TimerController,
        val mode: Int
) : (Number) -> Unit {

    override fun invoke(value: Number) = when (mode) {
        0 -> controller.updateTimer()
        else -> controller.updateTimer()
    }
}
