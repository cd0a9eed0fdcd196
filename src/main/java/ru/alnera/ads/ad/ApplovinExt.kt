package ru.alnera.ads.ad

import android.content.Context
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkConfiguration
import valvovia.configcallbacks.MultiCallback

/**
 * AppLovin's set-up for the app's key. The SDK is a stand-in that has nothing to set up: it is ready at once, and
 * [callback] gets its configuration.
 */
@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
fun initApplovinSdk(sdkKey: String, context: Context, sdk: AppLovinSdk, callback: kotlin.jvm.functions.Function1<*, *>) {
    MultiCallback(0, callback as (Any?) -> Any?).onSdkInitialized(object : AppLovinSdkConfiguration {})
}

/** The SDK's initialization listener hands its configuration to the set-up's callback */
@Suppress("UNCHECKED_CAST")
fun notifySdkInitialized(callback: kotlin.jvm.functions.Function1<*, *>, configuration: AppLovinSdkConfiguration) {
    (callback as (AppLovinSdkConfiguration) -> Any?).invoke(configuration)
}
