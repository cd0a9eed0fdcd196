package tv.alnera.androidbillingmodule.service.strategy.yoomoney.yoomoneyWebView.ui

import androidx.fragment.app.Fragment

/** YooMoney's payment page; once the payment is done it leaves. */
class YooMoneyWebViewFragment : Fragment() {
    companion object {
        @JvmStatic
        fun onBooleanChanged(fragment: YooMoneyWebViewFragment, done: Boolean): Any {
            if (done && fragment.isAdded) fragment.parentFragmentManager.popBackStack()
            return Unit
        }
    }
}
