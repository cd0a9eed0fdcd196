package alnera.ru.ctv.Others.ReportDialog

import android.view.View
import androidx.fragment.app.DialogFragment

/** The TV dialog that reports a problem with a channel. */
class ReportDialogTV : DialogFragment() {
    companion object {
        /** A report option's view shows whether it is chosen */
        @JvmStatic
        fun updateView(view: View, dialog: ReportDialogTV, chosen: Boolean) {
            view.isSelected = chosen
        }
    }
}
