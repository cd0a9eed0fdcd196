/*
 * Lists the profile's channels from a fragment-scoped ChannelListViewModel and marks the one being
 * watched. Each uiState emission replaces the adapter's items and selectedId and redraws every
 * row. Binding a row shows the channel and applies that row's selected flag. A picked row opens
 * its channel through the activity and pops this screen. A pull to refresh collects the view
 * model's refresh flow in the view's lifecycle scope.
 */
package alnera.ru.ctv.ui.fragments.channels

import alnera.ru.ctv.MainActivity
import alnera.ru.ctv.R
import alnera.ru.ctv.databinding.FragmentChannelListBinding
import alnera.ru.ctv.ui.ext.UiStateObserver
import alnera.ru.ctv.ui.fragments.viewmodels.ChannelListViewModel
import alnera.ru.ctv.ui.viewholders.ChannelsViewHolder
import alnera.ru.domain.models.playlist.ChannelData
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import valvovia.indexedcallbacks.BooleanActionTask
import valvovia.dispatch.SwitchDispatchFunction
import valvovia.reactive.EmitDispatcher

/** The channel list: choosing a channel makes it the one watched and goes back to the sidebar. */
class ChannelListFragment : Fragment() {

    private val viewModel: ChannelListViewModel by lazy {
        // Scoped to this fragment, not the activity, so each new instance of the screen gets its
        // own view model.
        ViewModelProvider(this, (requireActivity() as MainActivity).viewModelFactory)[ChannelListViewModel::class.java]
    }

    private val adapter = object : RecyclerView.Adapter<ChannelsViewHolder>() {
        var items: List<ChannelData> = emptyList()
        var selectedId: String? = null

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ChannelsViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_channel, parent, false) as TextView, ::open
        )

        override fun onBindViewHolder(holder: ChannelsViewHolder, position: Int) {
            holder.bind(items[position])
            // The flag is true only for the row whose id, as a string, equals selectedId; a null
            // selectedId marks no row.
            BooleanActionTask(holder, items[position].id.toString() == selectedId, 21).run()
        }

        override fun getItemCount() = items.size
    }

    /**
     * Set in onCreateView; reading it before then throws.
     */
    lateinit var binding: FragmentChannelListBinding
        private set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentChannelListBinding.inflate(inflater, container, false)
        binding.channelsList.layoutManager = LinearLayoutManager(inflater.context)
        binding.channelsList.adapter = adapter
        // pulled down: the list is read again, and the spinner stops once it is
        binding.swipeRefreshChannelsLayout.setOnRefreshListener {
            viewLifecycleOwner.lifecycleScope.launch { viewModel.refresh().collect(EmitDispatcher(this@ChannelListFragment, 6)) }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val render = SwitchDispatchFunction(UiStateObserver { state ->
            adapter.items = (state as ChannelsListUiState).channels
            adapter.selectedId = state.selectedId
            adapter.notifyDataSetChanged()
        }, 14)
        viewModel.uiState.observe(viewLifecycleOwner) { render.invoke(it) }
    }

    private fun open(channel: ChannelData) {
        (requireActivity() as MainActivity).openChannel(channel)
        parentFragmentManager.popBackStack()
    }
}
