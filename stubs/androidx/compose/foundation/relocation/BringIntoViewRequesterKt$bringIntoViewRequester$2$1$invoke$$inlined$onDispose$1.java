// Stand-in for foundation's bring-into-view dispose result (the served foundation has none under this name): leaving
// the composition takes the request off its requester.
package androidx.compose.foundation.relocation;

import androidx.compose.runtime.DisposableEffectResult;

import valvovia.relocation.BringIntoViewHolder;
import valvovia.relocation.BringIntoViewRequest;

public final class BringIntoViewRequesterKt$bringIntoViewRequester$2$1$invoke$$inlined$onDispose$1 implements DisposableEffectResult {
    private final BringIntoViewRequester requester;
    private final BringIntoViewRequest request;

    public BringIntoViewRequesterKt$bringIntoViewRequester$2$1$invoke$$inlined$onDispose$1(BringIntoViewRequester requester, BringIntoViewRequest request) {
        this.requester = requester;
        this.request = request;
    }

    @Override
    public void dispose() {
        ((BringIntoViewHolder) requester).getRequests().remove(request);
    }
}
