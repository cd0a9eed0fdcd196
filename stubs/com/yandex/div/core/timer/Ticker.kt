// Stand-in for DivKit's Ticker: counts a timer's work time, ticks at its interval and ends it after
// its duration.
package com.yandex.div.core.timer

import android.os.SystemClock
import kotlin.jvm.internal.Ref
import valvovia.divtimer.FixedRateSchedulerFactory
import valvovia.divtimer.TimerTickAction

class Ticker(private val onEnd: (Long) -> Unit, private val onTick: (Long) -> Unit) {
    private var duration: Long? = null
    private var interval: Long? = null
    private var startedAt = -1L
    private var scheduler: FixedRateScheduler? = null

    val totalWorkTime: Long
        get() = if (startedAt < 0) 0 else SystemClock.uptimeMillis() - startedAt

    fun start(duration: Long?, interval: Long?) {
        startedAt = SystemClock.uptimeMillis()
        update(duration, interval)
    }

    /** Takes new values; a running timer keeps the work time it has done. */
    fun update(duration: Long?, interval: Long?) {
        this.duration = duration
        this.interval = interval
        if (startedAt < 0) return
        cleanTicker()
        if (interval != null && interval > 0) {
            if (duration == null) {
                setupTimer(interval) { coercedTick() }
            } else {
                val ticks = Ref.LongRef().apply { element = (duration - totalWorkTime) / interval }
                setupTimer(interval, action = TimerTickAction(duration, this, ticks, interval) { finish() })
            }
        } else if (duration != null) {
            setupTimer(maxOf(0, duration - totalWorkTime)) { finish() }
        }
    }

    /**
     * Stopping drops the work time, so a later start counts from zero; this stub has no pause or
     * resume, which DivKit's ticker offers.
     */
    fun stop() {
        cleanTicker()
        startedAt = -1
    }

    fun coercedTick() {
        val end = duration
        onTick(if (end == null) totalWorkTime else totalWorkTime.coerceAtMost(end))
    }

    fun cleanTicker() {
        scheduler?.cancel()
        scheduler = null
    }

    fun setupTimer(period: Long, initialDelay: Long = period, action: () -> Unit) {
        cleanTicker()
        scheduler = FixedRateSchedulerFactory().also { it.scheduleAtFixedRate(initialDelay, period, action) }
    }

    private fun finish() {
        val end = duration ?: totalWorkTime
        stop()
        onEnd(end)
    }
}
