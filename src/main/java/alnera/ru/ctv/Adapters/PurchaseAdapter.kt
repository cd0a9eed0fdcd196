/*
 * Shows each SkuDetailData of items as one row inflated from item_channel, whose root must be a
 * TextView because onBindViewHolder casts it to one. onPurchaseClick hands a row's sku to onBuy.
 */
package alnera.ru.ctv.Adapters

import alnera.ru.ctv.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import tv.alnera.androidbillingmodule.service.SkuDetailData
import valvovia.dispatchers.ClickDispatcher

/** The subscriptions on sale; a click hands the chosen one to [onBuy]. */
class PurchaseAdapter(private val onBuy: (SkuDetailData) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The caller replaces the whole list and must then call notifyDataSetChanged itself, as
     * BuySubscriptionFragment.onPackClick does.
     */
    var items: List<SkuDetailData> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_channel, parent, false)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val sku = items[position]
        (holder.itemView as TextView).text = sku.title
        // The listener is built from this adapter and the row's sku.
        holder.itemView.setOnClickListener(ClickDispatcher(this, sku, 7))
    }

    override fun getItemCount() = items.size

    companion object {
        @JvmStatic
        fun onPurchaseClick(adapter: PurchaseAdapter, sku: SkuDetailData, view: View) {
            adapter.onBuy(sku)
        }
    }
}
