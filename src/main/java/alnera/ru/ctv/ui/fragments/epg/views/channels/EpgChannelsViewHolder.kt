package alnera.ru.ctv.ui.fragments.epg.views.channels

import alnera.ru.ctv.ui.fragments.epg.EpgChannelsFragment
import alnera.ru.ctv.ui.fragments.epg.model.ChannelModel
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import valvovia.dispatchers.ClickDispatcher

/** A channel of the EPG's channel list; a click shows its programme. */
class EpgChannelsViewHolder(view: TextView, val fragment: EpgChannelsFragment) : RecyclerView.ViewHolder(view) {

    fun bind(channel: ChannelModel) {
        (itemView as TextView).text = channel.name
        itemView.setOnClickListener(ClickDispatcher(channel, this, 8))
    }

    companion object {
        @JvmStatic
        fun onChannelClick(channel: ChannelModel, holder: EpgChannelsViewHolder, view: View) {
            holder.fragment.showProgramme(channel)
        }

        /** The row's value when it has none of its own */
        @JvmStatic
        fun createDefaultValue(): Any = Unit
    }
}
