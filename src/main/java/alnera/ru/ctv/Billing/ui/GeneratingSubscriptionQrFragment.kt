package alnera.ru.ctv.Billing.ui

import androidx.fragment.app.Fragment

/** The screen with the QR code to pay by; once the subscription is paid it leaves. */
class GeneratingSubscriptionQrFragment : Fragment() {
    companion object {
        @JvmStatic
        fun onBooleanChanged(fragment: GeneratingSubscriptionQrFragment, paid: Boolean): Any {
            if (paid && fragment.isAdded) fragment.parentFragmentManager.popBackStack()
            return Unit
        }
    }
}
