package alnera.ru.ctv.Billing.ui

import alnera.ru.domain.models.config.PackData
import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Ref

/** The screen with the QR code that pays a pack's subscription on another device. */
class GeneratingSubscriptionQrFragment : Fragment() {
    companion object {
        /** The pack to pay: the QR code is made for its subscription identifier */
        @JvmStatic
        fun handlePackData(identifier: Ref.ObjectRef<String>, fragment: GeneratingSubscriptionQrFragment, pack: PackData): Any {
            identifier.element = pack.identifier
            return Unit
        }
    }
}
