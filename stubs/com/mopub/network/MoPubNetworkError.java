// Stand-in for the MoPub SDK's MoPubNetworkError: a failed ad request.
package com.mopub.network;

public class MoPubNetworkError extends Exception {
    public MoPubNetworkError(String message) {
        super(message);
    }
}
