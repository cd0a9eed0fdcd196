// Stand-in for DivKit's action helpers: an action's error goes to the div's error list.
package com.yandex.div.core.actions

import com.yandex.div.core.view2.Div2View

fun Div2View.logError(throwable: Throwable) {
    errors.add(throwable)
}
