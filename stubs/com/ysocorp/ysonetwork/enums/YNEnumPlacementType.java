// Stand-in for the YSO Network SDK's placement types (an ad service).
package com.ysocorp.ysonetwork.enums;

public enum YNEnumPlacementType {
    Interstitial, Rewarded, Banner
}
