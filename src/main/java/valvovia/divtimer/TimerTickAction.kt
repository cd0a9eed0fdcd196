package valvovia.divtimer

import com.yandex.div.core.timer.Ticker
import kotlin.jvm.internal.Ref

/**
 * Ticks the timer once and decrements [tickCounter].
 *
 * When less than [window] milliseconds remain until [deadline], the ticker is reset to call
 * [onFinished] after the remaining time; once the deadline has passed, [onFinished] is called at once.
 *
 * @property deadline The total work time at which the timer ends.
 * @property ticker The [Ticker] instance that manages the timer ticks.
 * @property tickCounter The counter decremented on every tick.
 * @property window The remaining time below which the ticker is rescheduled.
 * @property onFinished The function to call when the timer has finished.
 */
class TimerTickAction(
        val deadline: Long,
        val ticker: Ticker,
        val tickCounter: Ref.LongRef,
        val window: Long,
        val onFinished: () -> Unit
) : () -> Unit {

    override fun invoke() {
        val totalWorkTime = ticker.totalWorkTime
        // Read before coercedTick, so this is the time left as it stood before this tick.
        val timeToFinish = deadline - totalWorkTime
        ticker.coercedTick()
        tickCounter.element += -1
        // For example, deadline 10000, work time 9700 and window 1000 give 300, so onFinished runs
        // 300 ms later.
        if (timeToFinish in 1 until window) {
            ticker.cleanTicker()
            ticker.setupTimer(timeToFinish, action = SwitchedThunk(onFinished, 0))
        } else if (timeToFinish <= 0) {
            onFinished()
        }
    }
}
