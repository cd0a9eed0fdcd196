// Stand-in for the Google Play billing library's BillingClient: a billing service that answers
// unpaid, with no purchase.
package com.android.billingclient.api;

import java.util.ArrayList;

public class BillingClient {
    public interface ProductType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    public interface BillingResponseCode {
        int OK = 0;
    }

    public void queryPurchasesAsync(String productType, PurchasesResponseListener listener) {
        listener.onQueryPurchasesResponse(new BillingResult(BillingResponseCode.OK), new ArrayList());
    }
}
