// Stand-in for the Audience Network SDK's AdError (an ad service; not served): a code and a message.
package com.facebook.ads;

public class AdError {
    public final int code;
    public final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
