// Stand-in for Facebook Audience Network's media view API (an ad SDK): set up for its view; it shows no media.
package com.facebook.ads.internal.api;

import com.facebook.ads.MediaView;

public interface MediaViewApi extends AdComponentViewApi {
    void initialize(MediaView.ConstructorParams params, MediaView view);
}
