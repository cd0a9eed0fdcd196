// Stand-in for the MoPub SDK's AdResponse: an ad unit's tracking URLs and impression data.
package com.mopub.network;

import java.util.List;

public class AdResponse {
    private final String adUnitId;
    private final List<String> impressionTrackingUrls;
    private final List<String> clickTrackingUrls;
    private final ImpressionData impressionData;

    /**
     * Built directly by this public constructor, unlike the MoPub SDK, where an AdResponse is made
     * through its Builder.
     */
    public AdResponse(String adUnitId, List<String> impressionTrackingUrls, List<String> clickTrackingUrls,
            ImpressionData impressionData) {
        this.adUnitId = adUnitId;
        this.impressionTrackingUrls = impressionTrackingUrls;
        this.clickTrackingUrls = clickTrackingUrls;
        this.impressionData = impressionData;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public List<String> getImpressionTrackingUrls() {
        return impressionTrackingUrls;
    }

    public List<String> getClickTrackingUrls() {
        return clickTrackingUrls;
    }

    public ImpressionData getImpressionData() {
        return impressionData;
    }
}
