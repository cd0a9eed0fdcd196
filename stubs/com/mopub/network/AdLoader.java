// Stand-in for the MoPub SDK's AdLoader: no network; a response or error handed to deliver* goes to the listener, and the
// response is kept as the last delivered one.
package com.mopub.network;

import android.content.Context;

import com.mopub.common.AdFormat;

public class AdLoader {
    public interface Listener {
        void onErrorResponse(MoPubNetworkError error);

        void onResponse(AdResponse response);
    }

    protected AdResponse mLastDeliveredResponse;
    public boolean mDownloadTracked;
    private final Listener listener;

    public AdLoader(String adUnitId, AdFormat adFormat, String keywords, Context context, Listener listener) {
        this.listener = listener;
    }

    public void deliverResponse(AdResponse response) {
        mLastDeliveredResponse = response;
        listener.onResponse(response);
    }

    public void deliverError(MoPubNetworkError error) {
        listener.onErrorResponse(error);
    }

    public void creativeDownloadSuccess() {
        mDownloadTracked = true;
    }
}
