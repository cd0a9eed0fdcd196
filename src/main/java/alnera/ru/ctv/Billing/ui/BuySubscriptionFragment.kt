/*
 * Lists the config's packs as rows in buy_packs, marking each whose store identifier is among the
 * paid subscriptions. Two sources feed it: the packs from configUseCase.getPacksData and the paid
 * identifiers from SubscriptionBuyViewModel. Each arrival redraws with the latest of both, so the
 * order they come in does not matter. Choosing a pack puts its single SkuDetailData in the
 * PurchaseAdapter, and buying it goes through the activity's Billing.showPurchase, whose answer is
 * written into buy_status.
 */
package alnera.ru.ctv.Billing.ui

import alnera.ru.ctv.Adapters.PurchaseAdapter
import alnera.ru.ctv.MainActivity
import alnera.ru.ctv.R
import alnera.ru.ctv.ViewModels.SubscriptionBuyViewModel
import alnera.ru.domain.models.config.PackData
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import tv.alnera.androidbillingmodule.service.SkuDetailData
import valvovia.clicks.DispatchingClickListener
import valvovia.dispatchers.ClickDispatcher

/** The packs on sale; choosing one lists its subscription, and buying that asks the payment service. Back goes back. */
class BuySubscriptionFragment : Fragment() {

    private val disposables = CompositeDisposable()
    /**
     * buy uses requireView, so it may only be called while the view exists.
     */
    private val purchases = PurchaseAdapter(::buy)
    private var packs: List<PackData> = emptyList()

    /** The subscriptions already paid */
    private var paid: List<*> = emptyList<Any>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_buy_subscription, container, false)
        val list = root.requireViewById<RecyclerView>(R.id.buy_skus)
        list.layoutManager = LinearLayoutManager(inflater.context)
        list.adapter = purchases
        root.requireViewById<View>(R.id.buy_back).setOnClickListener(DispatchingClickListener(this, 26))
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val domain = (requireActivity() as MainActivity).domain
        // observeOn moves the packs to the main thread because showPacks touches views; a failure
        // writes its message into buy_status.
        disposables.add(domain.configUseCase.getPacksData().observeOn(AndroidSchedulers.mainThread())
            .subscribe({ packs = it; showPacks() }, { view.requireViewById<TextView>(R.id.buy_status).text = it.message }))
        // A new view model is made for every view; observing with viewLifecycleOwner stops the
        // updates when the view is destroyed.
        SubscriptionBuyViewModel(domain.billingRepository).subscriptions.observe(viewLifecycleOwner) { paid = it; showPacks() }
    }

    /** The packs on sale; those already paid are marked */
    private fun showPacks() {
        val list = requireView().requireViewById<LinearLayout>(R.id.buy_packs)
        // Each call rebuilds the rows from scratch, so repeated updates do not pile up duplicates.
        list.removeAllViews()
        for (pack in packs) {
            val item = layoutInflater.inflate(R.layout.item_channel, list, false) as TextView
            // A pack is marked when its sku is in paid: one with an empty identifier and id 5 is
            // checked as "pack_5".
            item.text = if (sku(pack) in paid) getString(R.string.pack_paid, pack.name) else pack.name
            item.setOnClickListener(ClickDispatcher(this, pack, 10))
            list.addView(item)
        }
    }

    override fun onDestroyView() {
        // clear disposes the subscriptions but keeps the container usable, so a view made later
        // can add to it again.
        disposables.clear()
        super.onDestroyView()
    }

    /** The sku's purchase goes through the app's billing, which tells whether it is paid */
    private fun buy(sku: SkuDetailData) {
        val status = requireView().requireViewById<TextView>(R.id.buy_status)
        val activity = requireActivity() as MainActivity
        // The lambda becomes a ShowPurchaseCallback through fun interface conversion; it ignores
        // the activity and the service and writes only whether the purchase is paid.
        activity.billing.showPurchase({ _, _, paid ->
            status.text = getString(if (paid) R.string.subscription_paid else R.string.subscription_not_paid, sku.title)
        }, activity)
    }

    companion object {
        const val MOBILE_PRIORITY = "mobile_priority"
        const val WHERE_USER_DID = "where_user_did"

        /** The store identifier of the pack's subscription */
        @JvmStatic
        fun sku(pack: PackData) = pack.identifier.ifEmpty { "pack_${pack.id}" }

        @JvmStatic
        fun newInstance(mobilePriority: Boolean, whereUserDid: String?) = BuySubscriptionFragment().apply {
            // whereUserDid may be null; EmailTransferSubscriptionFragment reads both keys back.
            arguments = bundleOf(MOBILE_PRIORITY to mobilePriority, WHERE_USER_DID to whereUserDid)
        }

        /** Back */
        @JvmStatic
        fun onBackClick(fragment: BuySubscriptionFragment, view: View) {
            fragment.parentFragmentManager.popBackStack()
        }

        /** A pack: its subscription is listed for buying. */
        @JvmStatic
        fun onPackClick(fragment: BuySubscriptionFragment, pack: PackData, view: View) {
            // The list is replaced by one entry, so only the last chosen pack's subscription is
            // offered.
            fragment.purchases.items = listOf(SkuDetailData(sku(pack), pack.name))
            fragment.purchases.notifyDataSetChanged()
        }
    }
}
