/*
 * Shows the programmes of the EPG channel picked on the channel list, with that channel's name as
 * the title and a status line under it. The title comes from the activity-scoped
 * EpgChannelsViewModel, and the programmes and the chosen programme come from EpgViewModel. Both
 * are filled by the channel list before it opens this screen. A click on a row goes to
 * EpgViewModel through its EpgViewHolder.
 */
package alnera.ru.ctv.ui.fragments

import alnera.ru.ctv.MainActivity
import alnera.ru.ctv.R
import alnera.ru.ctv.ui.fragments.epg.EpgChannelsViewModel
import alnera.ru.ctv.ui.fragments.epg.views.epg.EpgViewHolder
import alnera.ru.ctv.ui.fragments.viewmodels.EpgViewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import valvovia.clicks.DispatchingClickListener

/** The programme of the channel chosen in the EPG's channel list; Back goes back. */
class EpgFragment : Fragment() {

    private val activity get() = requireActivity() as MainActivity
    /**
     * Activity scope: this is the same EpgViewModel instance on which the channel list screen
     * called load.
     */
    val viewModel: EpgViewModel by lazy { ViewModelProvider(activity, activity.viewModelFactory)[EpgViewModel::class.java] }

    private val adapter = object : RecyclerView.Adapter<EpgViewHolder>() {
        var items: List<String> = emptyList()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            EpgViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_channel, parent, false) as TextView, viewModel)

        override fun onBindViewHolder(holder: EpgViewHolder, position: Int) = holder.bind(items[position])

        override fun getItemCount() = items.size
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_epg, container, false)
        val list = root.requireViewById<RecyclerView>(R.id.epg_list)
        list.layoutManager = LinearLayoutManager(inflater.context)
        list.adapter = adapter
        root.requireViewById<View>(R.id.epg_back).setOnClickListener(DispatchingClickListener(this, 16))
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val title = view.requireViewById<TextView>(R.id.epg_title)
        val chosen = view.requireViewById<TextView>(R.id.epg_chosen)
        ViewModelProvider(activity, activity.viewModelFactory)[EpgChannelsViewModel::class.java].selected.observe(viewLifecycleOwner) { title.text = it.name }
        viewModel.programmes.observe(viewLifecycleOwner) {
            adapter.items = it
            adapter.notifyDataSetChanged()
            // An empty list shows the epg_empty text; a non-empty one clears the line, which the
            // chosen observer then fills.
            chosen.text = if (it.isEmpty()) getString(R.string.epg_empty) else ""
        }
        // A null value leaves the line as it is, so an unset choice doesn't wipe the empty text.
        viewModel.chosen.observe(viewLifecycleOwner) { if (it != null) chosen.text = it }
    }

    companion object {
        /** Back */
        @JvmStatic
        fun onBackClick(fragment: EpgFragment, view: View) {
            fragment.parentFragmentManager.popBackStack()
        }
    }
}
