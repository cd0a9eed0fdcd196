/*
 * Each row is a TextView of one quality, and the row at selected is marked through isSelected. A
 * click stores its position as selected, rebinds every row and then calls onChoose.
 */
package alnera.ru.ctv.Dialogs.qualityDialog

import alnera.ru.ctv.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import valvovia.clicks.ClickDispatcher

/** The video qualities to choose from; a click marks the chosen one and hands its position to [onChoose]. */
class QualityAdapter(val qualities: List<String>, var selected: Int, private val onChoose: (Int) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_quality, parent, false)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder.itemView as TextView).text = qualities[position]
        // A selected of -1, as QualityDialogFragment passes, matches no row, so none is marked.
        holder.itemView.isSelected = position == selected
        holder.itemView.setOnClickListener(ClickDispatcher(this, position, 2))
    }

    override fun getItemCount() = qualities.size

    companion object {
        @JvmStatic
        fun onItemClick(adapter: QualityAdapter, position: Int, view: View) {
            adapter.selected = position
            // Rebinding every row clears the mark on the row chosen before.
            adapter.notifyDataSetChanged()
            // This is called last, so a callback that dismisses the dialog, as
            // QualityDialogFragment's does, runs after the state is updated.
            adapter.onChoose(position)
        }
    }
}
