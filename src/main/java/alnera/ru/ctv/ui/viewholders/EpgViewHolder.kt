package alnera.ru.ctv.ui.viewholders

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.internal.Ref

/** A programme of the EPG: its start time, title and description. */
class EpgViewHolder(view: TextView) : RecyclerView.ViewHolder(view) {
    companion object {
        /** The programme's start time, title and description (the title first; either may still be missing) */
        @JvmStatic
        fun bindEpgData(holder: EpgViewHolder, title: Ref.ObjectRef<*>, time: String, description: Ref.ObjectRef<*>) {
            (holder.itemView as TextView).text = listOfNotNull(time, title.element, description.element).joinToString(" ")
        }
    }
}
