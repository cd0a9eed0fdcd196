// Stand-in for DivKit's DivPlayerView (DivKit is not on Maven Central): the view that shows a div video at its scale.
package com.yandex.div.core.player

import android.content.Context
import android.widget.FrameLayout
import com.yandex.div2.DivVideoScale

open class DivPlayerView(context: Context) : FrameLayout(context) {
    var videoScale: DivVideoScale = DivVideoScale.FIT
}
