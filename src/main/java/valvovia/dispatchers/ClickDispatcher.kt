/*
 * Routes a view click to one of many handlers, chosen by the integer kind fixed at construction.
 * The target and argument are stored untyped and cast on each click to the types the chosen branch
 * expects. A kind paired with the wrong values therefore fails with ClassCastException only when
 * the view is clicked. Every branch except 4 and 11 hands both values and the clicked view to a
 * single handler. Kind 11 checks the email and switches screens inline, and any kind outside 0 to
 * 14 falls to the last branch.
 */
package valvovia.dispatchers

import android.app.AlertDialog
import android.app.Dialog
import android.view.View
import android.widget.CheckBox

import com.google.android.material.snackbar.Snackbar
import com.inmobi.media.N7
import com.inmobi.media.m7
import com.ironsource.uh
import com.my.target.common.menu.MenuAction
import com.my.target.l8
import com.my.target.mb
import com.my.target.o8
import com.smaato.sdk.core.mvvm.model.imagead.ImageAdContentView
import com.yandex.mobile.ads.impl.fy
import com.yandex.mobile.ads.impl.ka
import com.yandex.mobile.ads.impl.wb1

import kotlin.jvm.internal.Ref

import alnera.ru.ctv.Adapters.PurchaseAdapter
import alnera.ru.ctv.Billing.ui.BuySubscriptionFragment
import alnera.ru.ctv.Billing.ui.EmailTransferSubscriptionFragment
import alnera.ru.ctv.Dialogs.DialogUpdate
import alnera.ru.ctv.Dialogs.Interfaces.DialogUpdateInterface
import alnera.ru.ctv.Others.Utils
import alnera.ru.ctv.R
import alnera.ru.ctv.ui.dialogs.DialogRegion
import alnera.ru.ctv.ui.fragments.epg.model.ChannelModel
import alnera.ru.ctv.ui.fragments.epg.views.channels.EpgChannelsViewHolder
import alnera.ru.domain.models.config.PackData

import tv.alnera.androidbillingmodule.service.SkuDetailData

/** Click listener that forwards the click to the handler selected by [kind]. */
class ClickDispatcher(val target: Any?, val argument: Any?, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> ka.b(target as ka, argument as fy.a_2, v)
            1 -> wb1.b(target as wb1, argument as CheckBox, v)
            2 -> com.yandex.mobile.ads.impl.y_2.b(target as com.yandex.mobile.ads.impl.y_2, argument as fy.c_2, v)
            3 -> N7.a(target as N7, argument as m7, v)
            // For kind 4, argument is the real listener and target is the Snackbar. The listener
            // runs first and the Snackbar is dismissed only after it returns, so an exception from
            // the listener leaves the Snackbar shown.
            4 -> { (argument as View.OnClickListener).onClick(v); (target as Snackbar).dismiss() }
            5 -> DialogRegion.onDialogViewClick(target as DialogRegion, argument as Dialog, v)
            6 -> uh.b(target as uh, argument as uh.b_2, v)
            7 -> PurchaseAdapter.onPurchaseClick(target as PurchaseAdapter, argument as SkuDetailData, v)
            // Here target holds the ChannelModel and argument holds the view holder, the reverse
            // of the handler-first order used by the neighbouring static calls.
            8 -> EpgChannelsViewHolder.onChannelClick(target as ChannelModel, argument as EpgChannelsViewHolder, v)
            9 -> ImageAdContentView.b(target as ImageAdContentView, argument as View.OnClickListener, v)
            10 -> BuySubscriptionFragment.onPackClick(target as BuySubscriptionFragment, argument as PackData, v)
            11 -> {
                val frag = target as EmailTransferSubscriptionFragment
                // With startClickTime at 1000, a click at 1400 is dropped (400 < 500) and a click
                // at 1500 is accepted. The stamp below reads the clock again rather than reusing
                // now.
                val now = System.currentTimeMillis()
                // Ignore repeated clicks within 500 ms
                if (now - frag.startClickTime >= 500L) {
                    frag.startClickTime = System.currentTimeMillis()
                    val binding = frag.binding
                    val text =
                        binding?.editTextInputEmail?.text.toString().trim()
                    // The trimmed text goes into the shared ref before validation, so whoever
                    // holds the ref sees the last input even when it is rejected.
                    val ref = argument as Ref.ObjectRef<String>
                    ref.element = text
                    if (Utils.isCorrectMail(ref.element as String)) {
                        val binding = frag.binding
                        binding?.progressBarLoader?.visibility = View.VISIBLE
                        frag.removeErrorText(frag.isDayTheme)
                        val viewModel = frag.viewModel
                        viewModel?.setSubscriptionEmail(ref.element as String)
                        val data = BuySubscriptionFragment.newInstance(
                            frag.mobilePriority,
                            frag.whereUserDid
                        )
                        // requireActivity throws when the fragment is detached, so the pop runs
                        // only while getActivity is non-null. In that case the safe calls below
                        // also skip the replace.
                        if (frag.getActivity() != null) {
                            frag.requireActivity().supportFragmentManager.popBackStack()
                        }
                        // commitAllowingStateLoss lets the replace go through even after the
                        // activity has saved its state, accepting that the change may be lost on
                        // restore.
                        val fm = frag.getActivity()
                        fm?.supportFragmentManager
                            ?.beginTransaction()
                            ?.replace(R.id.fragment_container, data)
                            ?.addToBackStack(null)
                            ?.commitAllowingStateLoss()
                    } else {
                        // For a rejected address only the error text is set; the loader and the
                        // view model are left untouched.
                        frag.setErrorText(frag.isDayTheme, frag.getString(R.string.incorrect_email))
                    }
                }
            }
            12 -> DialogUpdate.onUpdateViewClick(target as DialogUpdateInterface, argument as AlertDialog, v)
            13 -> (target as com.my.target.g_2).a(argument as MenuAction, v)
            14 -> (target as mb).a(argument as l8, v)
            else -> (target as o8).a(argument as l8, v)
        }
    }
}
