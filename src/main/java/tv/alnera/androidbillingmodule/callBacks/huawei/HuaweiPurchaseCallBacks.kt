/*
 * Declares how a Huawei payment's outcome reaches its caller: on success the purchase with a map
 * of purchases, on failure a message and a purchase state.
 */
package tv.alnera.androidbillingmodule.callBacks.huawei

import tv.alnera.androidbillingmodule.service.EnumPurchaseState
import tv.alnera.androidbillingmodule.service.PurchaseData

/** Told how a purchase through Huawei's payments ended. */
interface HuaweiPurchaseCallBacks {
    fun onHuaweiPurchaseSuccess(purchaseData: PurchaseData, purchasesMap: Map<String, PurchaseData>)

    fun onHuaweiPurchaseError(errorMessage: String, purchaseState: EnumPurchaseState)
}
