package alnera.ru.ctv.ui.dialogs

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.DialogFragment

/** The dialog that asks whether to leave the app; Back closes it. */
class ExitDialog : DialogFragment() {
    companion object {
        @JvmStatic
        fun onBackPressed(dialog: ExitDialog, callback: OnBackPressedCallback): Any {
            dialog.dismissAllowingStateLoss()
            return Unit
        }
    }
}
