package alnera.ru.ctv.ui.dialogs

import alnera.ru.ctv.R
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import valvovia.inmobi.SdkCallbackRunnable
import valvovia.clicks.DispatchingClickListener

/** The dialog that asks to turn the VPN off: OK closes it, and so does its deferred step after a while. */
class VPNNotificationDialog : DialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_vpn, container, false)
        view.requireViewById<View>(R.id.vpn_ok).setOnClickListener(DispatchingClickListener(this, 11))
        requireActivity().window.decorView.postDelayed(SdkCallbackRunnable(this, 22), SHOW_MS)
        return view
    }

    companion object {
        const val TAG = "vpn"

        /** How long the dialog shows */
        const val SHOW_MS = 10_000L

        /** At a start: shows while the active network is a VPN */
        fun showOnVpn(activity: FragmentActivity) {
            val connectivity = activity.applicationContext.getSystemService(ConnectivityManager::class.java)
            val network = connectivity.getNetworkCapabilities(connectivity.activeNetwork)
            if (network?.hasTransport(NetworkCapabilities.TRANSPORT_VPN) == true) VPNNotificationDialog().show(activity.supportFragmentManager, TAG)
        }

        /** The dialog's deferred step: a dialog still shown goes */
        @JvmStatic
        fun runDeferred(dialog: VPNNotificationDialog) {
            if (dialog.isAdded) dialog.dismissAllowingStateLoss()
        }

        /** Its button: the dialog goes */
        @JvmStatic
        fun onOkClick(dialog: VPNNotificationDialog, view: View) {
            if (dialog.isAdded) dialog.dismissAllowingStateLoss()
        }
    }
}
