// Stand-in for the MoPub SDK's TrackingRequest: no network; keeps every URL it was asked to hit.
package com.mopub.network;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class TrackingRequest {
    public static final List<String> sentUrls = new ArrayList<>();

    private TrackingRequest() {
    }

    public static void makeTrackingHttpRequest(Iterable<String> urls, Context context) {
        for (String url : urls) {
            sentUrls.add(url);
        }
    }
}
