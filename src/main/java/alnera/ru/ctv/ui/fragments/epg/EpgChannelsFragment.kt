/*
 * Lists channels for the EPG. On a pick, it records the channel, asks for its programme and opens
 * EpgFragment. The rows come from the activity-scoped ChannelListViewModel, mapped to ChannelModel
 * pairs of id and name. showProgramme is reached from each EpgChannelsViewHolder; it fills both
 * EPG view models before opening the screen that reads them.
 */
package alnera.ru.ctv.ui.fragments.epg

import alnera.ru.ctv.MainActivity
import alnera.ru.ctv.Menu.MenuClass
import alnera.ru.ctv.R
import alnera.ru.ctv.ui.fragments.EpgFragment
import alnera.ru.ctv.ui.fragments.epg.model.ChannelModel
import alnera.ru.ctv.ui.fragments.epg.views.channels.EpgChannelsViewHolder
import alnera.ru.ctv.ui.fragments.viewmodels.ChannelListViewModel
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

/** The EPG's channel list: choosing a channel shows its programme; Back goes back. */
class EpgChannelsFragment : Fragment() {

    private val activity get() = requireActivity() as MainActivity
    /**
     * Activity scope: EpgFragment reads this same instance for its title.
     */
    val viewModel: EpgChannelsViewModel by lazy { ViewModelProvider(activity, activity.viewModelFactory)[EpgChannelsViewModel::class.java] }

    private val adapter = object : RecyclerView.Adapter<EpgChannelsViewHolder>() {
        var items: List<ChannelModel> = emptyList()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            EpgChannelsViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_channel, parent, false) as TextView, this@EpgChannelsFragment)

        override fun onBindViewHolder(holder: EpgChannelsViewHolder, position: Int) = holder.bind(items[position])

        override fun getItemCount() = items.size
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_epg_channels, container, false)
        val list = root.requireViewById<RecyclerView>(R.id.epg_channels_list)
        list.layoutManager = LinearLayoutManager(inflater.context)
        list.adapter = adapter
        root.requireViewById<View>(R.id.epg_channels_back).setOnClickListener(DispatchingClickListener(this, 19))
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // This ViewModelProvider is keyed to the activity, so it gives a different instance from
        // the fragment-scoped one the channel list screen creates.
        ViewModelProvider(activity, activity.viewModelFactory)[ChannelListViewModel::class.java].uiState.observe(viewLifecycleOwner) {
            // Only the id and name of each channel are kept.
            adapter.items = it.channels.map { channel -> ChannelModel(channel.id, channel.name) }
            adapter.notifyDataSetChanged()
        }
    }

    fun showProgramme(channel: ChannelModel) {
        viewModel.select(channel)
        ViewModelProvider(activity, activity.viewModelFactory)[EpgViewModel::class.java].load(channel)
        // select sets selected at once, before the new screen begins observing it.
        MenuClass.open(activity, EpgFragment())
    }

    companion object {
        /** Back */
        @JvmStatic
        fun onBackClick(fragment: EpgChannelsFragment, view: View) {
            fragment.parentFragmentManager.popBackStack()
        }
    }
}
