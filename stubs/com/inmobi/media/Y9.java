// Stand-in for the InMobi SDK's internal Y9: asks its billing client for the purchases and hands the list to the function.
package com.inmobi.media;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.jvm.functions.Function1;
import valvovia.inmobi.PurchasesResponseHandler;

public class Y9 {
    public final List<Object> arrived = new ArrayList<>();
    public final BillingClient billingClient;

    public Y9(BillingClient billingClient) {
        this.billingClient = billingClient;
    }

    public static void a(Function1 function, Y9 target) {
        target.billingClient.queryPurchasesAsync(BillingClient.ProductType.INAPP, new PurchasesResponseHandler(0, target, function));
    }

    public static void b(Function1 function, Y9 target) {
        target.billingClient.queryPurchasesAsync(BillingClient.ProductType.SUBS, new PurchasesResponseHandler(1, target, function));
    }

    public static void a(Y9 target, Function1 function, BillingResult result, List purchases) {
        target.arrived.add(Arrays.asList("a", result));
        function.invoke(purchases);
    }

    /** Purchases updates that the SDK's listener heard, kept in order. */
    public static final List<Object> purchasesUpdates = new ArrayList<>();

    public static void a(BillingResult result, List purchases) {
        purchasesUpdates.add(Arrays.asList(result, purchases));
    }

    public static void b(Y9 target, Function1 function, BillingResult result, List purchases) {
        target.arrived.add(Arrays.asList("b", result));
        function.invoke(purchases);
    }
}
