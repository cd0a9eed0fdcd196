// Stand-in for the AppLovin SDK's full-screen ad view observer (an ad service).
package com.applovin.adview;

public class AppLovinFullscreenAdViewObserver {
}
