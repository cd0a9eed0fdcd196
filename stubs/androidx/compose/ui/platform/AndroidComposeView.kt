// Stand-in for Compose UI's AndroidComposeView (Compose UI for Android is not on Maven Central): the view that hosts a
// composition, with the handler of the Android views that it holds, each mapped to its layout node.
package androidx.compose.ui.platform

import android.content.Context
import android.widget.FrameLayout
import androidx.compose.ui.viewinterop.AndroidViewHolder

class AndroidComposeView(context: Context) : FrameLayout(context) {
    val androidViewsHandler = AndroidViewsHandler(context).also { addView(it) }
}

class AndroidViewsHandler(context: Context) : FrameLayout(context) {
    val holderToLayoutNode = HashMap<AndroidViewHolder, Any>()
    val layoutNodeToHolder = HashMap<Any, AndroidViewHolder>()
}
