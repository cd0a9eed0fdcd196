package alnera.ru.ctv.ui.viewholders

import alnera.ru.domain.models.playlist.ChannelData
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import callbacks.ui.ViewClickRouter

/** A channel of the list: its name; a click hands the channel to [onOpen]. */
class ChannelsViewHolder(view: TextView, private val onOpen: (ChannelData) -> Unit) : RecyclerView.ViewHolder(view) {
    var channel: ChannelData? = null
        private set

    init {
        view.setOnClickListener(ViewClickRouter(this, 11))
    }

    fun bind(channel: ChannelData) {
        this.channel = channel
        (itemView as TextView).text = channel.name
    }

    companion object {
        /** The row of the channel watched now is selected. */
        @JvmStatic
        fun applySelected(holder: ChannelsViewHolder, selected: Boolean) {
            holder.itemView.isSelected = selected
        }

        @JvmStatic
        fun onChannelClick(holder: ChannelsViewHolder, view: View) {
            holder.channel?.let(holder.onOpen)
        }
    }
}
