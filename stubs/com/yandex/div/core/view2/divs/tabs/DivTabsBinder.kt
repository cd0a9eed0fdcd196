// Stand-ins for DivKit's tabs binder and adapter (DivKit is not on Maven Central): the selected tab it last bound and
// the pager that shows the tabs.
package com.yandex.div.core.view2.divs.tabs

class DivTabsBinder {
    var oldDivSelectedTab: Long? = null
}

class DivTabsAdapter(val pager: Pager?) {
    /** The tabs' pager: its current page, which a smooth scroll moves */
    class Pager {
        var currentItemIndex = 0
            private set

        fun smoothScrollTo(index: Int) {
            currentItemIndex = index
        }
    }
}
