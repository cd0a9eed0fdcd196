// Stand-in for the Audience Network SDK's Ad (an ad service; not served).
package com.facebook.ads;

public interface Ad {
}
