// Stand-ins for Compose Material 3 internals renamed into valvovia: the snackbar fade state, a state box, the search
// bar's insets, and the accessibility listener of a view.
package valvovia.t0

import android.view.accessibility.AccessibilityManager
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.RecomposeScope
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

class SnackbarStateHolder(var current: SnackbarData?, val items: MutableList<Any?>, var scope: RecomposeScope?)

class StateBox(val state: State<*>)

/** Insets with only a top edge, in pixels */
class SearchBarInsets(private val top: Int) : WindowInsets {
    override fun getLeft(density: Density, layoutDirection: LayoutDirection) = 0
    override fun getTop(density: Density) = top
    override fun getRight(density: Density, layoutDirection: LayoutDirection) = 0
    override fun getBottom(density: Density) = 0
}

/** Keeps whether accessibility and touch exploration are on, as the manager tells it */
class TouchExplorationListener : AccessibilityManager.AccessibilityStateChangeListener,
    AccessibilityManager.TouchExplorationStateChangeListener {
    var accessibilityEnabled = false
    var touchExplorationEnabled = false

    override fun onAccessibilityStateChanged(enabled: Boolean) {
        accessibilityEnabled = enabled
    }

    override fun onTouchExplorationStateChanged(enabled: Boolean) {
        touchExplorationEnabled = enabled
    }
}
