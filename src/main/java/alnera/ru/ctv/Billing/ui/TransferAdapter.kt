/*
 * Shows a fixed two-row list from the WAYS string ids. Each bound row gets a ClickDispatcher
 * carrying its position. onItemClick maps position 0 to the e-mail screen and any other position
 * to the QR screen, and opens it through MenuClass in the host fragment's activity.
 */
package alnera.ru.ctv.Billing.ui

import alnera.ru.ctv.Menu.MenuClass
import alnera.ru.ctv.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import valvovia.clicks.ClickDispatcher

/** The ways to move the subscription: by e-mail or by a QR code; a click opens the way's screen. */
class TransferAdapter(private val fragment: Fragment) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_channel, parent, false)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder.itemView as TextView).setText(WAYS[position])
        holder.itemView.setOnClickListener(ClickDispatcher(this, position, 1))
    }

    override fun getItemCount() = WAYS.size

    companion object {
        val WAYS = intArrayOf(R.string.transfer_by_email, R.string.transfer_by_qr)

        @JvmStatic
        fun onItemClick(adapter: TransferAdapter, position: Int, view: View) {
            // Each click builds a new screen; position 1 gives the QR code screen.
            val screen = if (position == 0) EmailTransferSubscriptionFragment() else GeneratingSubscriptionQrFragment()
            MenuClass.open(adapter.fragment.requireActivity(), screen)
        }
    }
}
