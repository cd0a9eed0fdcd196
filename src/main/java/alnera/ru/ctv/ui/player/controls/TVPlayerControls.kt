/*
 * TV variant of PlayerControlsBar, which adds only a static visibility setter.
 */
package alnera.ru.ctv.ui.player.controls

import android.content.Context

/** The player's controls on TV. */
class TVPlayerControls(context: Context) : PlayerControlsBar(context) {
    companion object {
        /**
         * true shows the bar, false hides it (GONE).
         */
        @JvmStatic
        fun applyVisibility(controls: TVPlayerControls, visible: Boolean) = controls.setShown(visible)
    }
}
