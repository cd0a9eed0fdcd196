// Stand-in for DivKit's variable monitor view (DivKit is not served): it keeps the variable rows it is handed.
package com.yandex.div.core.view2.errors

class VariableMonitorView {
    var rows: List<Any?> = emptyList()
        private set

    fun updateTable(rows: List<Any?>) {
        this.rows = rows
    }
}
