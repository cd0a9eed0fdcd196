package valvovia.divtimer

import com.yandex.div.core.timer.FixedRateScheduler

/**
 * Creates a new [FixedRateScheduler] on every call.
 */
object FixedRateSchedulerFactory : () -> FixedRateScheduler {
    /**
     * Every call returns a new instance, so callers never share a scheduler.
     */
    override fun invoke() = FixedRateScheduler()
}
