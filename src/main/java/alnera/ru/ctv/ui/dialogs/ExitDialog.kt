package alnera.ru.ctv.ui.dialogs

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.DialogFragment

/** The dialog that asks before the app closes. */
class ExitDialog : DialogFragment() {
    companion object {
        /** Back while the dialog shows: it closes, and Back goes on to the screen again. */
        @JvmStatic
        fun onBackPressed(dialog: ExitDialog, callback: OnBackPressedCallback): Any {
            callback.isEnabled = false
            if (dialog.isAdded) dialog.dismissAllowingStateLoss()
            return Unit
        }
    }
}
