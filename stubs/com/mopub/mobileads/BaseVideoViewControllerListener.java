// Stand-in for the MoPub SDK's video controller listener (ad service): what the video screen reports.
package com.mopub.mobileads;

public interface BaseVideoViewControllerListener {
    void onCompanionAdReady(VastCompanionAdConfig companionAdConfig, int videoDurationMillis);
}
