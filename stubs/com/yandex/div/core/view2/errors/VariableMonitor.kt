// Stand-ins for DivKit's variable monitor and its adapter's view holder (DivKit is not on Maven Central): the monitor
// saves a variable's new value and tells its listeners; the holder's mutator changes a variable by path and name.
package com.yandex.div.core.view2.errors

import com.yandex.div.data.Variable

class VariableMonitor {
    val listeners = ArrayList<() -> Unit>()

    fun saveVariable(variable: Variable, value: String) {
        variable.value = value
    }

    fun notifyOnChange() {
        listeners.forEach { it() }
    }
}

class VariableAdapter {
    class VariableViewHolder(val variableMutator: (String, String, String) -> Unit)
}
