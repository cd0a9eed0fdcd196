// Stand-in for Compose UI's AndroidViewHolder (Compose UI for Android is not on Maven Central): the view group that
// holds an Android view inside a composition.
package androidx.compose.ui.viewinterop

import android.content.Context
import android.widget.FrameLayout

open class AndroidViewHolder(context: Context) : FrameLayout(context)
