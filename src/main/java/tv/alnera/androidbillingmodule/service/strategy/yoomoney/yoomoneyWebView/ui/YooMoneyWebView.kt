package tv.alnera.androidbillingmodule.service.strategy.yoomoney.yoomoneyWebView.ui

import android.view.View
import androidx.core.view.WindowInsetsCompat

/** The YooMoney payment page's web view. */
class YooMoneyWebView {
    companion object {
        /** The keyboard's inset pads the page's bottom, so that its fields stay in sight. */
        @JvmStatic
        fun applyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
            view.setPadding(0, 0, 0, insets.getInsets(WindowInsetsCompat.Type.ime()).bottom)
            return insets
        }
    }
}
