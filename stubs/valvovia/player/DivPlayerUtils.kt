// Stand-in for a DivKit player internal renamed into valvovia: sets a player view's scale.
package valvovia.player

import com.yandex.div.core.player.DivPlayerView
import com.yandex.div2.DivVideoScale

object DivPlayerUtils {
    @JvmStatic
    fun setScale(view: DivPlayerView, scale: DivVideoScale) {
        view.videoScale = scale
    }
}
