// Stand-in for the MoPub SDK's AdLifecycleListener: the interaction listener types.
package com.mopub.mobileads;

public interface AdLifecycleListener {
    interface FullscreenInteractionListener {
    }

    interface InlineInteractionListener {
    }
}
