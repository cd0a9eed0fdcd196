// Stand-in for the AppLovin SDK's ad view display error codes (an ad service).
package com.applovin.adview;

public enum AppLovinAdViewDisplayErrorCode {
    UNSPECIFIED
}
