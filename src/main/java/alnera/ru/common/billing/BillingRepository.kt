package alnera.ru.common.billing

import alnera.ru.storage.database.dao.billing.BillingDao
import alnera.ru.storage.models.billing.BillingEntity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import io.reactivex.subjects.BehaviorSubject

/**
 * The user's subscriptions: the purchases that the billing client reports paid, kept in the billing table (the
 * billing service answers that nothing is paid).
 */
class BillingRepository(private val billingDao: BillingDao) : PurchasesUpdatedListener {
    val billingClient = BillingClient(this)
    val subscriptions: BehaviorSubject<List<String>> = BehaviorSubject.create()

    fun forcedLoadSubs(forced: Boolean) {
        billingClient.queryPurchasesAsync(BillingClient.ProductType.SUBS) { result, purchases ->
            if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                val paid = purchases.filterIsInstance<Purchase>().filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }
                    .map { BillingEntity(it.purchaseToken, it.products.first(), it.isAcknowledged) }
                billingDao.replace(paid)
                subscriptions.onNext(paid.map { it.productId })
            }
        }
    }

    /** A purchase changed: the purchases are asked for again */
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Any?>?) = forcedLoadSubs(true)
}
