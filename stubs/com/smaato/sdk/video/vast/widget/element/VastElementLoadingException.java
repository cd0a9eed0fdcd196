// Stand-in for the Smaato SDK's VastElementLoadingException.
package com.smaato.sdk.video.vast.widget.element;

public class VastElementLoadingException extends Exception {
    public VastElementLoadingException(String message) {
        super(message);
    }
}
