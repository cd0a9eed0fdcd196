package tv.alnera.androidbillingmodule.service.strategy.yoomoney.yoomoneyWebView.ui

import android.view.View
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment

/** The YooMoney payment screen. */
class YooMoneyWebViewFragment : Fragment() {
    companion object {
        /** The system bars pad the screen's root. */
        @JvmStatic
        fun applyRootWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
            val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.setPadding(bars.left, bars.top, bars.right, bars.bottom)
            return insets
        }
    }
}
