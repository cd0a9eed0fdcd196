// Stand-in for Yandex Mobile Ads' instream ad listener (an ad service).
package com.yandex.mobile.ads.instream;

public interface InstreamAdListener {
    void onInstreamAdPrepared();

    void onInstreamAdCompleted();

    void onError(String reason);
}
