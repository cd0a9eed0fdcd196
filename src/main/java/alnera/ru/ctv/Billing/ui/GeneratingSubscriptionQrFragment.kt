package alnera.ru.ctv.Billing.ui

import alnera.ru.ctv.MainActivity
import alnera.ru.ctv.Menu.MenuClass
import alnera.ru.ctv.R
import alnera.ru.domain.models.config.PackData
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import tv.alnera.androidbillingmodule.interfaces.listeners.RequestPurchasesListener
import tv.alnera.androidbillingmodule.service.BillingService
import tv.alnera.androidbillingmodule.service.EnumPaymentService
import tv.alnera.androidbillingmodule.service.PurchaseData
import tv.alnera.androidbillingmodule.service.strategy.yoomoney.yoomoneyWebView.ui.YooMoneyWebViewFragment
import valvovia.runnables.TaskDispatcher
import valvovia.clicks.DispatchingClickListener
import kotlin.jvm.internal.Ref

/**
 * The payment page's link as a QR code to pay from a phone; Pay here opens the page on this device. While it shows, it
 * asks the billing service again and again whether the purchase went through, and leaves once it did.
 */
class GeneratingSubscriptionQrFragment : Fragment() {

    /** The payment page's link, once the config gives it */
    var link: String? = null
        private set

    private val handler = Handler(Looper.getMainLooper())
    private val delayedAutoRequest = TaskDispatcher(this, 14)
    val billingService = BillingService()

    /** The purchases that the last request found */
    var purchases: Map<String, PurchaseData> = emptyMap()

    private val purchasesListener = object : RequestPurchasesListener {
        override fun onSuccessRequestPurchases(purchases: Map<String, PurchaseData>) {
            this@GeneratingSubscriptionQrFragment.purchases = purchases
            if (purchases.isNotEmpty() && isAdded) parentFragmentManager.popBackStack()
        }

        override fun onErrorRequestPurchases(errorMessage: String) {
            Log.e("SubscriptionQr", "purchases request failed: $errorMessage")
        }
    }

    override fun onResume() {
        super.onResume()
        handler.postDelayed(delayedAutoRequest, AUTO_REQUEST_DELAY_MS)
    }

    override fun onPause() {
        handler.removeCallbacks(delayedAutoRequest)
        super.onPause()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_generating_subscription_qr, container, false)
        root.requireViewById<View>(R.id.qr_pay).setOnClickListener(DispatchingClickListener(this, 28))
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (requireActivity() as MainActivity).domain.configUseCase.getPaymentData().observe(viewLifecycleOwner) { payments ->
            val url = payments.firstOrNull()?.paymentMethodUrl ?: return@observe
            link = url
            view.requireViewById<TextView>(R.id.qr_link).text = url
            view.requireViewById<ImageView>(R.id.qr_image).setImageBitmap(qrCode(url))
        }
    }

    companion object {
        const val QR_SIZE = 256
        const val AUTO_REQUEST_DELAY_MS = 5_000L

        /** The delayed request: the purchases are asked for, and asked again later while none is found */
        @JvmStatic
        fun runDelayedAutoRequest(fragment: GeneratingSubscriptionQrFragment) {
            fragment.billingService.requestPurcases(EnumPaymentService.yooMoneyWebView, fragment.purchasesListener)
            if (fragment.isResumed && fragment.purchases.isEmpty()) {
                fragment.handler.postDelayed(fragment.delayedAutoRequest, AUTO_REQUEST_DELAY_MS)
            }
        }

        @JvmStatic
        fun qrCode(text: String): Bitmap {
            val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, QR_SIZE, QR_SIZE)
            val pixels = IntArray(QR_SIZE * QR_SIZE) { if (matrix[it % QR_SIZE, it / QR_SIZE]) Color.BLACK else Color.WHITE }
            return Bitmap.createBitmap(pixels, QR_SIZE, QR_SIZE, Bitmap.Config.ARGB_8888)
        }

        /** Pay here */
        @JvmStatic
        fun onPayHereClick(fragment: GeneratingSubscriptionQrFragment, view: View) {
            val link = fragment.link ?: return
            MenuClass.open(fragment.requireActivity(), YooMoneyWebViewFragment.newInstance(link))
        }

        /** Once the subscription is paid, the screen leaves */
        @JvmStatic
        fun onBooleanChanged(fragment: GeneratingSubscriptionQrFragment, paid: Boolean): Any {
            if (paid && fragment.isAdded) fragment.parentFragmentManager.popBackStack()
            return Unit
        }

        /** The pack to pay: the QR code is made for its subscription identifier */
        @JvmStatic
        fun handlePackData(identifier: Ref.ObjectRef<String>, fragment: GeneratingSubscriptionQrFragment, pack: PackData): Any {
            identifier.element = pack.identifier
            return Unit
        }
    }
}
