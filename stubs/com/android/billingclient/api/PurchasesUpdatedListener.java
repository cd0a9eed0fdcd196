// Stand-in for the Google Play billing library's PurchasesUpdatedListener: told of purchases that changed.
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, List purchases);
}
