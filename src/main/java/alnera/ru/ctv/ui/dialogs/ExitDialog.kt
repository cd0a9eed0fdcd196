package alnera.ru.ctv.ui.dialogs

import alnera.ru.ctv.MainActivity
import alnera.ru.ctv.R
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.ComponentDialog
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.DialogFragment
import nsk.ads.sdk.NskAds
import ru.alnera.ads.events.typeslot.TypeSlotEvent
import valvovia.dispatch.SwitchDispatchFunction

/** The dialog that asks before the app closes: Exit closes the rolls that show, opens the exit-roll and the app finishes once it closes; Stay stays. */
class ExitDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val view = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_exit, null)
        val dialog = ComponentDialog(requireContext()).apply { setContentView(view) }
        view.requireViewById<View>(R.id.exit_stay).setOnClickListener { dismiss() }
        view.requireViewById<View>(R.id.exit_confirm).setOnClickListener { exit() }
        val onBack = SwitchDispatchFunction(this, 10)
        dialog.onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onBack.invoke(this)
            }
        })
        return dialog
    }

    private fun exit() {
        val activity = requireActivity() as MainActivity
        val ads = activity.mainAdsManager
        activity.closeRolls()
        ads.exitRollManager.onClosed = activity::finish
        ads.openSlot(ads.nskAds ?: NskAds(), TypeSlotEvent.ExitRoll)
        dismiss()
    }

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
