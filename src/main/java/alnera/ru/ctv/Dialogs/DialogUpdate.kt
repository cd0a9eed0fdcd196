/*
 * Builds an AlertDialog around the dialog_update layout. Update's ClickDispatcher carries the
 * listener and the dialog, and Later's ViewClickRouter carries the dialog. Both handlers dismiss
 * the dialog, and onUpdateViewClick then calls the listener.
 */
package alnera.ru.ctv.Dialogs

import alnera.ru.ctv.Dialogs.Interfaces.DialogUpdateInterface
import alnera.ru.ctv.R
import android.app.AlertDialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import callbacks.ui.ViewClickRouter
import valvovia.dispatchers.ClickDispatcher

/** The dialog that offers a new version of the app: Update tells its listener, Later closes it. */
object DialogUpdate {

    @JvmStatic
    fun create(context: Context, listener: DialogUpdateInterface): AlertDialog {
        // The layout is inflated without a parent; setView attaches it to the dialog.
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_update, null)
        // The dialog is created before the click listeners are set, since both of them hold it.
        val dialog = AlertDialog.Builder(context).setView(view).create()
        view.requireViewById<View>(R.id.update_now).setOnClickListener(ClickDispatcher(listener, dialog, 12))
        view.requireViewById<View>(R.id.update_later).setOnClickListener(ViewClickRouter(dialog, 2))
        return dialog
    }

    /** Later */
    @JvmStatic
    fun onDialogButtonClick(dialog: AlertDialog, view: View) {
        dialog.dismiss()
    }

    /** Update */
    @JvmStatic
    fun onUpdateViewClick(listener: DialogUpdateInterface, dialog: AlertDialog, view: View) {
        // Dismissing first means the dialog is gone even if onUpdateClick opens another screen or
        // throws.
        dialog.dismiss()
        listener.onUpdateClick()
    }
}
