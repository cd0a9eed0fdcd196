// Stand-in for the Smaato SDK's log domains (an ad service).
package com.smaato.sdk.core.log;

public enum LogDomain {
    VAST
}
