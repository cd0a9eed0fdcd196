/*
 * Looks up the e-mail transfer screen's input, loader, error text and two buttons once, when the
 * binding is made from a root view.
 */
package alnera.ru.ctv.databinding

import alnera.ru.ctv.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView

/** The views of the e-mail transfer screen's layout. */
class FragmentEmailTransferSubscriptionBinding(val root: View) {
    /**
     * Each lookup throws if its id is not under root, so the binding fails to build rather than
     * holding nulls.
     */
    val editTextInputEmail: EditText = root.requireViewById(R.id.edit_text_input_email)
    val progressBarLoader: View = root.requireViewById(R.id.progress_bar_loader)
    val textError: TextView = root.requireViewById(R.id.email_error)
    val buttonSend: View = root.requireViewById(R.id.email_send)
    val buttonBack: View = root.requireViewById(R.id.email_back)

    companion object {
        // Always inflates detached; parent only lends layout parameters.
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?) =
            FragmentEmailTransferSubscriptionBinding(inflater.inflate(R.layout.fragment_email_transfer_subscription, parent, false))
    }
}
