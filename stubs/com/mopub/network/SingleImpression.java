// Stand-in for the MoPub SDK's SingleImpression: no network; a sent impression is kept in sent.
package com.mopub.network;

import java.util.ArrayList;
import java.util.List;

public class SingleImpression {
    public static final List<SingleImpression> sent = new ArrayList<>();
    public final String adUnitId;
    public final ImpressionData impressionData;

    public SingleImpression(String adUnitId, ImpressionData impressionData) {
        this.adUnitId = adUnitId;
        this.impressionData = impressionData;
    }

    public void sendImpression() {
        sent.add(this);
    }
}
