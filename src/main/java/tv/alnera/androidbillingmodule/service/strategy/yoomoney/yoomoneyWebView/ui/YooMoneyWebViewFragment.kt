/*
 * Shows the YooMoney payment page in a fragment. newInstance puts the page's URL into the
 * arguments, and onCreateView inflates the layout, wires the Reload and Close buttons to
 * DispatchingClickListener and loads that URL into the web view. The static helpers close the page
 * by popping the parent fragment manager's back stack, either on a click or once the payment is
 * done, and pad the root view by the system bars.
 */
package tv.alnera.androidbillingmodule.service.strategy.yoomoney.yoomoneyWebView.ui

import alnera.ru.ctv.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import valvovia.clicks.DispatchingClickListener

/** The YooMoney payment page of the link it is given; Reload loads it anew, Close goes back. */
class YooMoneyWebViewFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_yoomoney_web_view, container, false)
        // requireViewById throws when the layout has no view with that id, so the layout must keep
        // all three ids.
        val web = root.requireViewById<YooMoneyWebView>(R.id.yoomoney_web_view)
        root.requireViewById<View>(R.id.yoomoney_reload).setOnClickListener(DispatchingClickListener(web, 20))
        root.requireViewById<View>(R.id.yoomoney_close).setOnClickListener(DispatchingClickListener(this, 21))
        // requireArguments throws if no arguments were set, as with the bare constructor instead
        // of newInstance; a missing url key only skips the load.
        requireArguments().getString(URL)?.let(web::loadUrl)
        return root
    }

    companion object {
        /**
         * The one argument key, shared by newInstance and onCreateView.
         */
        const val URL = "url"

        @JvmStatic
        fun newInstance(url: String) = YooMoneyWebViewFragment().apply { arguments = bundleOf(URL to url) }

        /** Close */
        @JvmStatic
        fun b(fragment: YooMoneyWebViewFragment, view: View) {
            // popBackStack runs asynchronously and does nothing when the back stack is empty.
            fragment.parentFragmentManager.popBackStack()
        }

        /** Once the payment is done, the page leaves */
        @JvmStatic
        fun onBooleanChanged(fragment: YooMoneyWebViewFragment, done: Boolean): Any {
            // isAdded guards parentFragmentManager, which throws once the fragment is detached;
            // done being false leaves the page in place.
            if (done && fragment.isAdded) fragment.parentFragmentManager.popBackStack()
            return Unit
        }

        /** The screen keeps clear of the system bars. */
        @JvmStatic
        fun applyRootWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
            val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Every side takes its system-bar inset and replaces any padding from the layout; with
            // a 63 px status bar and a 126 px navigation bar, that gives top 63 and bottom 126.
            view.setPadding(bars.left, bars.top, bars.right, bars.bottom)
            return insets
        }
    }
}
