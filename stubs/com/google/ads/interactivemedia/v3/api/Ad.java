// Stand-in for the IMA SDK's ad (ad service; IMA is not served on Maven Central): only its id.
package com.google.ads.interactivemedia.v3.api;

public interface Ad {
    String getAdId();
}
