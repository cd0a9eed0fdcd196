/*
 * Receives the billing client's query-purchases result and hands it, together with the stored Y9
 * and Kotlin Function1, to Y9.a or Y9.b depending on kind.
 */
package valvovia.inmobi;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesResponseListener;
import com.inmobi.media.Y9;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class PurchasesResponseHandler implements PurchasesResponseListener {
    public final int kind;
    public final Function1 function;
    public final Y9 target;

    public PurchasesResponseHandler(int kind, Y9 target, Function1 function) {
        this.kind = kind;
        this.target = target;
        this.function = function;
    }

    @Override // com.android.billingclient.api.PurchasesResponseListener
    public final void onQueryPurchasesResponse(BillingResult billingResult, List list) {
        // Kind 0 selects Y9.a and every other kind Y9.b; billingResult and the purchase list are
        // forwarded without inspecting the response code or the list contents here.
        switch (kind) {
            case 0:
                Y9.a(target, function, billingResult, list);
                return;
            default:
                Y9.b(target, function, billingResult, list);
                return;
        }
    }
}
