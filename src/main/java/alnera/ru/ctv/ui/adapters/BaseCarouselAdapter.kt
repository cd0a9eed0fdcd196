/*
 * A RecyclerView adapter that shows each string of items as an item_channel TextView row and
 * passes a chosen row's position to onChoose. Rows read items at bind time, so a new list shows
 * only after a notify call.
 */
package alnera.ru.ctv.ui.adapters

import alnera.ru.ctv.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import valvovia.clicks.ClickDispatcher

/** A carousel of titles; a click hands the item's position to [onChoose]. */
open class BaseCarouselAdapter(var items: List<String>, private val onChoose: (Int) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_channel, parent, false)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder.itemView as TextView).text = items[position]
        // The listener is made on each bind with the position the row has at that moment; a
        // rebound row gets a new listener.
        holder.itemView.setOnClickListener(ClickDispatcher(this, position, 0))
    }

    override fun getItemCount() = items.size

    companion object {
        @JvmStatic
        fun onItemClick(adapter: BaseCarouselAdapter, position: Int, view: View) {
            // The position is the one the row held when it was bound, an index into items.
            adapter.onChoose(position)
        }
    }
}
