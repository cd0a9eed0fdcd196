// Stand-in for DivKit's CompositeLogId (DivKit is not on Maven Central): a div's log id within its card and data tag.
package com.yandex.div.core.view2

class CompositeLogId(val dataTag: String, val scopeLogId: String, val actionLogId: String) {
    fun formatCompositeLogId(): String = "$scopeLogId#$dataTag#$actionLogId"
}
