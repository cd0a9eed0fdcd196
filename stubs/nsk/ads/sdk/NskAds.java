// Stand-in for the nsk VAST ad SDK's entry point (an ad service): the handle that the ads module keeps once the
// SDK is set up.
package nsk.ads.sdk;

public class NskAds {
}
