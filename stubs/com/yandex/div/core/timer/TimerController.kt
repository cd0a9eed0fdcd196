// Stand-in for DivKit's TimerController: runs one div timer, writes its value into a variable and
// follows changes of its duration variable.
package com.yandex.div.core.timer

import com.yandex.div.core.view2.Div2View
import valvovia.divtimer.ReferenceDispatcher
import valvovia.divtimer.TimerUpdateAction

class TimerController(
    private val view: Div2View,
    private val durationVariable: String,
    private val interval: Long?,
    private val valueVariable: String?,
) {
    @Suppress("UNCHECKED_CAST")
    private val ticker = Ticker(
        onEnd = ReferenceDispatcher(this, 2) as (Long) -> Unit,
        onTick = ReferenceDispatcher(this, 3) as (Long) -> Unit,
    )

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

    /**
     * Ending only writes the final value to the variable; DivKit's controller also runs the
     * timer's end actions.
     */
    fun onEnd(value: Long) = updateTimerVariable(value)

    private fun duration() = view.getVariable(durationVariable)?.toLong()
}
