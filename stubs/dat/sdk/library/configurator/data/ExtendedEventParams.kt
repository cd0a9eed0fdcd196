// Stand-in for the VAST ad SDK's event parameters of the ad being played (ad service).
package dat.sdk.library.configurator.data

data class ExtendedEventParams(val adIndex: Int, val creativeName: String?, val paused: Boolean)
