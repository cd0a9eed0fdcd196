// Stand-in for the MoPub SDK's viewability session manager (ad service): keeps the prepared video's
// duration that it is told.
package com.mopub.common;

public class ExternalViewabilitySessionManager {
    public long preparedDuration = -1;

    public void onVideoPrepared(long duration) {
        preparedDuration = duration;
    }
}
