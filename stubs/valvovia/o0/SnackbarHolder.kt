// Stand-in for Compose Material's snackbar fade state (renamed into valvovia): the snackbar shown, the snackbars still
// animating, and the scope that recomposes them.
package valvovia.o0

import androidx.compose.material.SnackbarData
import androidx.compose.runtime.RecomposeScope

class SnackbarHolder(var current: SnackbarData?, val items: MutableList<Any?>, var scope: RecomposeScope?)
