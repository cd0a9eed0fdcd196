// Stand-in for the StartApp SDK's ad preferences (an ad service).
package com.startapp.sdk.adsbase;

public class SDKAdPreferences {
}
