/*
 * A WebView for the YooMoney payment page, with two static helpers: one reloads the page, and one
 * pads the view's bottom by the keyboard's inset.
 */
package tv.alnera.androidbillingmodule.service.strategy.yoomoney.yoomoneyWebView.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.webkit.WebView
import androidx.core.view.WindowInsetsCompat

/** The YooMoney payment page. */
class YooMoneyWebView(context: Context, attrs: AttributeSet? = null) : WebView(context, attrs) {
    companion object {
        /** Reload: the page loads anew. */
        @JvmStatic
        fun l(webView: YooMoneyWebView, view: View) {
            // The clicked view is not used; the web view to reload comes as the first argument.
            webView.reload()
        }

        /** The page keeps clear of the keyboard. */
        @JvmStatic
        fun applyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
            // Left, top and right padding stay as they are; only the bottom follows the ime inset,
            // for example 0 with the keyboard hidden and 300 px while it shows.
            view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, insets.getInsets(WindowInsetsCompat.Type.ime()).bottom)
            return insets
        }
    }
}
