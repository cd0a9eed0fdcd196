// Stand-in for the IMA SDK's ad error event (ad service): only its message.
package com.google.ads.interactivemedia.v3.api;

public interface AdErrorEvent {
    String getMessage();
}
