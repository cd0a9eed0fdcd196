// Stand-in for the Google Play billing library's BillingClient: a billing service that answers
// unpaid, with no purchase. Only a test's own call (setPurchase) gives the account a purchase; the
// client's listener then hears of it, and later purchase queries answer it.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BillingClient {
    public interface ProductType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    public interface BillingResponseCode {
        int OK = 0;
    }

    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private final List<Purchase> purchases = new ArrayList<>();

    public BillingClient() {
        this(null);
    }

    public BillingClient(PurchasesUpdatedListener purchasesUpdatedListener) {
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    public void queryPurchasesAsync(String productType, PurchasesResponseListener listener) {
        listener.onQueryPurchasesResponse(new BillingResult(BillingResponseCode.OK), new ArrayList(purchases));
    }

    /** A test's own call: the account holds [purchase], and the listener is told of it. */
    public void setPurchase(Purchase purchase) {
        purchases.add(purchase);
        if (purchasesUpdatedListener != null) {
            purchasesUpdatedListener.onPurchasesUpdated(new BillingResult(BillingResponseCode.OK), Collections.singletonList(purchase));
        }
    }
}
