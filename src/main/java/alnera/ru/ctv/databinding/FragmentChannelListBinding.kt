/*
 * Inflates fragment_channel_list and hands back its root, swipe-refresh layout and channel list
 * together.
 */
package alnera.ru.ctv.databinding

import alnera.ru.ctv.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/** The view binding of R.layout.fragment_channel_list. */
class FragmentChannelListBinding private constructor(
    val root: View,
    val swipeRefreshChannelsLayout: SwipeRefreshLayout,
    val channelsList: RecyclerView,
) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentChannelListBinding {
            val root = inflater.inflate(R.layout.fragment_channel_list, parent, attachToParent)
            // requireViewById throws if either id is missing; with attachToParent true, root is
            // the parent, and the lookups search all of it.
            return FragmentChannelListBinding(root, root.requireViewById(R.id.swipe_refresh_channels_layout), root.requireViewById(R.id.channels_list))
        }
    }
}
