// Stand-in for the VAST ad SDK's (nsk) modes (ad service).
package nsk.ads.sdk.library.configurator.enums;

public enum SdkMode { DEFAULT }
