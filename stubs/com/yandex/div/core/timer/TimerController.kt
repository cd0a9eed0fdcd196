// Stand-in for DivKit's TimerController: runs one div timer, writes its value into a variable and
// follows changes of its duration variable.
package com.yandex.div.core.timer

import com.yandex.div.core.view2.Div2View
import valvovia.ax.TimerUpdateAction

class TimerController(
    private val view: Div2View,
    private val durationVariable: String,
    private val interval: Long?,
    private val valueVariable: String?,
) {
    private val ticker = Ticker(onEnd = { onEnd(it) }, onTick = { onTick(it) })

    init {
        view.observe(durationVariable, TimerUpdateAction(this, 0))
    }

    fun start() = ticker.start(duration(), interval)

    fun stop() = ticker.stop()

    fun updateTimer() = ticker.update(duration(), interval)

    fun updateTimerVariable(value: Long) {
        valueVariable?.let { view.setVariable(it, value) }
    }

    fun onTick(value: Long) = updateTimerVariable(value)

    fun onEnd(value: Long) = updateTimerVariable(value)

    private fun duration() = view.getVariable(durationVariable)?.toLong()
}
