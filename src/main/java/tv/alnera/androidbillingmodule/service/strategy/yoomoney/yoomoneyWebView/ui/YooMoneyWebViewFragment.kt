package tv.alnera.androidbillingmodule.service.strategy.yoomoney.yoomoneyWebView.ui

import androidx.fragment.app.Fragment

/** YooMoney's payment page */
class YooMoneyWebViewFragment : Fragment()
