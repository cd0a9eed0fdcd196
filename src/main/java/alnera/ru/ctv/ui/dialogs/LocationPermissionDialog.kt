package alnera.ru.ctv.ui.dialogs

import alnera.ru.ctv.MainActivity
import alnera.ru.ctv.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import valvovia.inmobi.SdkCallbackRunnable

/** The dialog that asks for the location permission: the answer is stored; left unanswered, it closes after a while and asks at the next start. */
class LocationPermissionDialog : DialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_location, container, false)
        view.requireViewById<View>(R.id.location_allow).setOnClickListener { answer(true) }
        view.requireViewById<View>(R.id.location_deny).setOnClickListener { answer(false) }
        requireActivity().window.decorView.postDelayed(SdkCallbackRunnable(this, 21), SHOW_MS)
        return view
    }

    private fun answer(allow: Boolean) {
        (requireActivity() as MainActivity).domain.presetsRepository.setLocationAllow(allow)
        dismissAllowingStateLoss()
    }

    companion object {
        const val TAG = "location"

        /** How long the dialog waits for an answer */
        const val SHOW_MS = 30_000L

        /** At a start: asks while the viewer has not answered */
        fun showIfUnanswered(activity: MainActivity) {
            if (!activity.domain.presetsRepository.isLocationAnswered()) LocationPermissionDialog().show(activity.supportFragmentManager, TAG)
        }

        /** The dialog's deferred step: a dialog still shown goes */
        @JvmStatic
        fun runDeferred(dialog: LocationPermissionDialog) {
            if (dialog.isAdded) dialog.dismissAllowingStateLoss()
        }
    }
}
