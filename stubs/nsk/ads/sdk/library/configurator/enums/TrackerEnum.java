// Stand-in for the VAST ad SDK's (nsk) tracking event names (ad service): the events sent.
package nsk.ads.sdk.library.configurator.enums;

public enum TrackerEnum {
    ADVERT_CLICK, CLIENT_AD_BLOCK_SKIP, CLIENT_CREATIVE_START, CLIENT_STUB_START, CONTENT_END,
    CLIENT_CREATIVE_1Q, CLIENT_CREATIVE_2Q, CLIENT_CREATIVE_3Q
}
