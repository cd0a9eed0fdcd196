// Stand-in for DivKit's Div2View: the root view of a div; holds its variables, timers and errors and
// runs its animations while attached.
package com.yandex.div.core.view2

import android.content.Context
import android.widget.FrameLayout
import com.yandex.div.core.Disposable
import com.yandex.div.core.timer.TimerController
import com.yandex.div.core.view2.divs.widgets.DivAnimator

class Div2View(context: Context) : FrameLayout(context), DivAnimator {
    private val variables = HashMap<String, Number>()
    private val observers = HashMap<String, MutableList<(Number) -> Unit>>()
    val errors = mutableListOf<Throwable>()
    val timers = mutableListOf<TimerController>()

    fun getVariable(name: String): Number? = variables[name]

    fun setVariable(name: String, value: Number) {
        variables[name] = value
        // Observers run on every set, even for an unchanged value; DivKit's variables notify their
        // observers only when the value changes.
        observers[name]?.toList()?.forEach { it(value) }
    }

    fun observe(name: String, observer: (Number) -> Unit): Disposable {
        val list = observers.getOrPut(name) { mutableListOf() }
        list.add(observer)
        return Disposable { list.remove(observer) }
    }

    fun addTimer(durationVariable: String, interval: Long?, valueVariable: String?) =
        TimerController(this, durationVariable, interval, valueVariable).also { timers.add(it) }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startDivAnimation()
        timers.forEach { it.start() }
    }

    override fun onDetachedFromWindow() {
        timers.forEach { it.stop() }
        stopDivAnimation()
        super.onDetachedFromWindow()
    }
}
