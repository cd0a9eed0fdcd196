/*
 * Lists the user's subscriptions as rows, each named by its matching pack and with a Cancel
 * button, rebuilt whenever either the config's packs or the view model's subscriptions arrive,
 * since either may come first. Packs come from an Rx stream held in disposables. Subscriptions and
 * the cancel result text come from LiveData tied to the view's lifecycle. The static handlers take
 * a row's packs to a CancelSubscriptionDialog, which is filled and then shown in this fragment's
 * child manager.
 */
package alnera.ru.ctv.Billing.ui

import alnera.ru.ctv.Billing.mvvm.Billing
import alnera.ru.ctv.Billing.mvvm.data.LiveDataHasSubscribed
import alnera.ru.ctv.MainActivity
import alnera.ru.ctv.R
import alnera.ru.ctv.ViewModels.SubscriptionViewModel
import alnera.ru.ctv.ui.ext.SingleEventsObserver
import alnera.ru.domain.models.config.PackData
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import tv.alnera.androidbillingmodule.service.EnumPaymentService
import tv.alnera.androidbillingmodule.service.PurchaseData
import valvovia.dispatchers.MultiArgRunnable
import valvovia.functions.CallbackDispatcher

/** The subscriptions screen: the user's subscriptions, each with its Cancel, or a line that there is none. */
class SubscriptionFragment : Fragment() {

    /**
     * Cleared in onDestroyView rather than disposed, so a later onViewCreated can add a new
     * subscription; clearing also stops showSubscriptions, which calls requireView, from running
     * without a view.
     */
    private val disposables = CompositeDisposable()
    private var packs: List<PackData> = emptyList()
    /**
     * Elements are compared by equality with each pack's sku and shown through toString, so any
     * type works.
     */
    private var subscriptions: List<*> = emptyList<Any>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_subscription, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val activity = requireActivity() as MainActivity
        // The error callback is empty, so a failing packs stream leaves packs as they were; rows
        // then show the raw sku.
        disposables.add(activity.domain.configUseCase.getPacksData().observeOn(AndroidSchedulers.mainThread())
            .subscribe({ packs = it; showSubscriptions() }, {}))
        SubscriptionViewModel(activity.domain.billingRepository).subscriptions.observe(viewLifecycleOwner) { subscriptions = it; showSubscriptions() }
        // The cancel result replaces the status text, but the next showSubscriptions overwrites it
        // with the none text or an empty string.
        Billing.cancelSubscriptionLiveData(activity.billing).observe(viewLifecycleOwner, SingleEventsObserver<String> {
            view.requireViewById<TextView>(R.id.subscription_status).text = it
        })
    }

    override fun onDestroyView() {
        disposables.clear()
        super.onDestroyView()
    }

    /**
     * Rebuilds every row from the latest packs and subscriptions; removeAllViews keeps a second
     * call from doubling the rows.
     */
    private fun showSubscriptions() {
        val list = requireView().requireViewById<LinearLayout>(R.id.subscription_list)
        list.removeAllViews()
        requireView().requireViewById<TextView>(R.id.subscription_status).text = if (subscriptions.isEmpty()) getString(R.string.subscriptions_none) else ""
        for (sku in subscriptions) {
            // Several packs may share a sku; the name uses the first, but the whole list goes to
            // the click. For a sku "a" that no pack matches, the row reads "a" and the list is
            // empty.
            val subscriptionPacks = packs.filter { BuySubscriptionFragment.sku(it) == sku }
            val row = layoutInflater.inflate(R.layout.item_subscription, list, false)
            row.requireViewById<TextView>(R.id.subscription_name).text = subscriptionPacks.firstOrNull()?.name ?: sku.toString()
            // a store purchase: the payment service is asked when it is cancelled
            val info = LiveDataHasSubscribed.SubscribeInfo(EnumPaymentService.yooMoneyWebView, PurchaseData(0))
            // A new CallbackDispatcher is made on each click and is handed this row's packs.
            row.requireViewById<View>(R.id.subscription_cancel).setOnClickListener { CallbackDispatcher(this, info, 8).invoke(subscriptionPacks) }
            list.addView(row)
        }
    }

    companion object {
        /** Cancel: the dialog asks about the pack's subscription */
        @JvmStatic
        fun handleCancelSubscription(dialog: CancelSubscriptionDialog, fragment: SubscriptionFragment, pack: PackData, info: LiveDataHasSubscribed.SubscribeInfo) {
            // The pack and info are set before show, so the dialog holds them when it builds.
            dialog.pack = pack
            dialog.subscribeInfo = info
            dialog.show(fragment.childFragmentManager, "cancel_subscription")
        }

        /** The packs of a subscription: the dialog asks about cancelling the first */
        @JvmStatic
        fun handleSubscriptionList(fragment: SubscriptionFragment, info: LiveDataHasSubscribed.SubscribeInfo, packs: List<PackData>): Any {
            // An empty pack list does nothing, and only the first pack of several is used.
            packs.firstOrNull()?.let { MultiArgRunnable(29, CancelSubscriptionDialog(), fragment, it, info).run() }
            return Unit
        }
    }
}
