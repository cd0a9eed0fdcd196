// Stand-in for the VAST ad SDK's tracking event names (ad service: only the events tracked).
package dat.sdk.library.configurator.enums

enum class TrackerEnum { CLIENT_AD_BLOCK_START, CONTENT_END }
