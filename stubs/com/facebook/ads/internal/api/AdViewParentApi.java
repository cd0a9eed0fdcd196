// Stand-in for Facebook Audience Network's ad view parent API (an ad SDK): told of the view's configuration changes.
package com.facebook.ads.internal.api;

import android.content.res.Configuration;

public interface AdViewParentApi {
    void onConfigurationChanged(Configuration configuration);
}
