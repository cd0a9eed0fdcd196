// Stand-in for DivKit's FixedRateScheduler: runs an action at a fixed rate on the main thread.
package com.yandex.div.core.timer

import android.os.Handler
import android.os.Looper
import android.os.SystemClock

class FixedRateScheduler {
    private val handler = Handler(Looper.getMainLooper())
    private var task: Runnable? = null

    fun scheduleAtFixedRate(initialDelay: Long, period: Long, action: () -> Unit) {
        cancel()
        var next = SystemClock.uptimeMillis() + initialDelay
        val runnable = object : Runnable {
            override fun run() {
                // The next run is posted first, so an action that cancels the scheduler removes it.
                next += period
                handler.postAtTime(this, next)
                action()
            }
        }
        task = runnable
        handler.postAtTime(runnable, next)
    }

    fun cancel() {
        task?.let(handler::removeCallbacks)
        task = null
    }
}
