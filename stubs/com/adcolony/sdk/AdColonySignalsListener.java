// Stand-in for the AdColony SDK's signals listener (an ad service).
package com.adcolony.sdk;

public abstract class AdColonySignalsListener {
    public void onSuccess(String signals) {
    }

    public void onFailure() {
    }
}
