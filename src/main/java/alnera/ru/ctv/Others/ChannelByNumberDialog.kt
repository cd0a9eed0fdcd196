/*
 * Shows the channels of the activity's shared ChannelListViewModel as a numbered list in a plain
 * Dialog. The list is refilled whole on each uiState change, and row n shows number n+1 with the
 * channel's name. A row's click listener is made from the adapter, the row's position and a
 * number. onItemClick opens the channel at that position through MainActivity and closes the
 * dialog.
 */
package alnera.ru.ctv.Others

import alnera.ru.ctv.MainActivity
import alnera.ru.ctv.R
import alnera.ru.ctv.ui.fragments.viewmodels.ChannelListViewModel
import alnera.ru.domain.models.playlist.ChannelData
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import valvovia.clicks.ClickDispatcher

/** The channels by their numbers in the list; choosing one makes it the one watched. */
class ChannelByNumberDialog : DialogFragment() {

    /**
     * Lazy because the activity is not known when the fragment is built; scoped to the activity,
     * so it is the same instance that its other screens get with this factory.
     */
    val viewModel: ChannelListViewModel by lazy {
        ViewModelProvider(requireActivity(), (requireActivity() as MainActivity).viewModelFactory)[ChannelListViewModel::class.java]
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val root = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_channel_by_number, null)
        val list = root.requireViewById<RecyclerView>(R.id.channel_number_list)
        list.layoutManager = LinearLayoutManager(requireContext())
        val adapter = ChannelByNumberAdapter(this)
        list.adapter = adapter
        // Observed with the fragment as owner, so updates stop once it is destroyed; each one
        // replaces the items and redraws every row.
        viewModel.uiState.observe(this) {
            adapter.items = it.channels
            adapter.notifyDataSetChanged()
        }
        return Dialog(requireContext()).apply { setContentView(root) }
    }

    class ChannelByNumberAdapter(val dialog: ChannelByNumberDialog) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        var items: List<ChannelData> = emptyList()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_channel, parent, false)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder.itemView as TextView).text = holder.itemView.context.getString(R.string.channel_number, position + 1, items[position].name)
            holder.itemView.setOnClickListener(ClickDispatcher(this, position, 3))
        }

        override fun getItemCount() = items.size

        companion object {
            @JvmStatic
            fun onItemClick(adapter: ChannelByNumberAdapter, position: Int, view: View) {
                (adapter.dialog.requireActivity() as MainActivity).openChannel(adapter.items[position])
                adapter.dialog.dismiss()
            }
        }
    }
}
