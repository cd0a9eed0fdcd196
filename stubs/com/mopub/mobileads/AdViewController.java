// Stand-in for the MoPub SDK's AdViewController: keeps the last loaded response and the last load error.
package com.mopub.mobileads;

import com.mopub.network.AdResponse;
import com.mopub.network.MoPubNetworkError;

public class AdViewController {
    public AdResponse mAdResponse;
    public MoPubNetworkError mLastError;

    public void onAdLoadSuccess(AdResponse adResponse) {
        mAdResponse = adResponse;
    }

    public void onAdLoadError(MoPubNetworkError error) {
        mLastError = error;
    }
}
