// Stand-in for the Audience Network SDK's AdListener (an ad service; not served).
package com.facebook.ads;

public interface AdListener {
    void onError(Ad ad, AdError error);
}
