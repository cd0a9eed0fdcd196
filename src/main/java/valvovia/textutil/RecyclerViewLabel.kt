package valvovia.textutil

import androidx.recyclerview.widget.RecyclerView

/** RecyclerView's own exceptionLabel is package-private: this is the same label from its public getters. */
internal fun RecyclerView.exceptionLabel(): String = " $this, adapter:$adapter, layout:$layoutManager, context:$context"
