package alnera.ru.ctv.ui.dialogs

import androidx.fragment.app.DialogFragment

/** The dialog that asks for the location permission. */
class LocationPermissionDialog : DialogFragment() {
    companion object {
        /** The dialog's deferred step: a dialog still shown goes */
        @JvmStatic
        fun runDeferred(dialog: LocationPermissionDialog) {
            if (dialog.isAdded) dialog.dismissAllowingStateLoss()
        }
    }
}
