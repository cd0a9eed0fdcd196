/*
 * A programme row of the EPG list; a click hands the text the row shows to EpgViewModel.choose.
 */
package alnera.ru.ctv.ui.fragments.epg.views.epg

import alnera.ru.ctv.ui.fragments.viewmodels.EpgViewModel
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import valvovia.clicks.DispatchingClickListener

/** A programme of the EPG; a click chooses it. */
class EpgViewHolder(view: TextView, private val viewModel: EpgViewModel) : RecyclerView.ViewHolder(view) {

    init {
        // The listener is set once per holder, not on each bind, so a click reads whatever text
        // the holder shows at that moment.
        view.setOnClickListener(DispatchingClickListener(this, 24))
    }

    fun bind(programme: String) {
        (itemView as TextView).text = programme
    }

    companion object {
        @JvmStatic
        fun onProgrammeClick(holder: EpgViewHolder, view: View) {
            holder.viewModel.choose((holder.itemView as TextView).text.toString())
        }
    }
}
