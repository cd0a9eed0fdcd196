/*
 * Builds the report dialog's view: a title naming the channel passed in its arguments, one row per
 * entry of R.array.report_options, and a close button. A click on a row posts a runnable to every
 * row, and each runnable is told whether its row is the clicked one. updateView sets a row's
 * selected state from such a flag.
 */
package alnera.ru.ctv.Others.ReportDialog

import alnera.ru.ctv.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import valvovia.inmobi.ProxyTaskRunnable

/** The TV dialog that reports a problem with a channel: its options, the chosen one marked, and Close. */
class ReportDialogTV : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.dialog_report, container, false)
        // requireArguments throws unless the dialog was made by newInstance or was given arguments
        // some other way.
        root.requireViewById<TextView>(R.id.report_title).text = getString(R.string.report_title, requireArguments().getString(CHANNEL))
        val options = root.requireViewById<LinearLayout>(R.id.report_options)
        for (option in resources.getStringArray(R.array.report_options)) {
            val item = inflater.inflate(R.layout.item_channel, options, false) as TextView
            item.text = option
            // Each row gets a flag that is true only for the clicked one: clicking the second of
            // three rows gives false, true, false.
            item.setOnClickListener { chosen -> for (i in 0 until options.childCount) options.getChildAt(i).let { it.post(ProxyTaskRunnable(this, it, it === chosen, 5)) } }
            options.addView(item)
        }
        root.requireViewById<View>(R.id.report_close).setOnClickListener { dismiss() }
        return root
    }

    companion object {
        const val CHANNEL = "channel"

        @JvmStatic
        fun newInstance(channelName: String) = ReportDialogTV().apply { arguments = bundleOf(CHANNEL to channelName) }

        /** A report option's view shows whether it is chosen */
        @JvmStatic
        fun updateView(view: View, dialog: ReportDialogTV, chosen: Boolean) {
            view.isSelected = chosen
        }
    }
}
