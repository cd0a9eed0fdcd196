// Stand-in for the VAST ad SDK's (nsk) ad types (ad service).
package nsk.ads.sdk.library.configurator.enums;

public enum AdType { PREROLL, MIDROLL, PAUSEROLL }
