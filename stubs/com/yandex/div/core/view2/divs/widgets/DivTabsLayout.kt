// Stand-in for DivKit's DivTabsLayout (DivKit is not on Maven Central): the tabs' view with its adapter.
package com.yandex.div.core.view2.divs.widgets

import android.content.Context
import android.widget.LinearLayout
import com.yandex.div.core.view2.divs.tabs.DivTabsAdapter

class DivTabsLayout(context: Context) : LinearLayout(context) {
    var divTabsAdapter: DivTabsAdapter? = null
}
