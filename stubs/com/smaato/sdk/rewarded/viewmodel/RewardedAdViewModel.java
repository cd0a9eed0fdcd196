// Stand-in for the Smaato SDK's rewarded ad view model: keeps the events it is told in `events`.
package com.smaato.sdk.rewarded.viewmodel;

import java.util.ArrayList;
import java.util.List;

public class RewardedAdViewModel {
    public final List<String> events = new ArrayList<>();

    public void onAdRewarded() {
        events.add("rewarded");
    }

    public void onAdError() {
        events.add("error");
    }

    public void onAdImpressed() {
        events.add("impressed");
    }

    public void onAdStarted() {
        events.add("started");
    }
}
