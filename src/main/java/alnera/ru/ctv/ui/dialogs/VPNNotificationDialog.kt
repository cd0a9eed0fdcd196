package alnera.ru.ctv.ui.dialogs

import android.view.View
import androidx.fragment.app.DialogFragment

/** The dialog that asks to turn the VPN off. */
class VPNNotificationDialog : DialogFragment() {
    companion object {
        /** The dialog's deferred step: a dialog still shown goes */
        @JvmStatic
        fun runDeferred(dialog: VPNNotificationDialog) {
            if (dialog.isAdded) dialog.dismissAllowingStateLoss()
        }

        /** Its button: the dialog goes */
        @JvmStatic
        fun b(dialog: VPNNotificationDialog, view: View) {
            if (dialog.isAdded) dialog.dismissAllowingStateLoss()
        }
    }
}
