package alnera.ru.ctv.ui.fragments.epg.views.channels

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A channel row of the EPG's channel list. */
class EpgChannelsViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    companion object {
        /** The row's value when it has none of its own */
        @JvmStatic
        fun createDefaultValue(): Any = Unit
    }
}
