// Stand-in for the VAST ad SDK's ad types (ad service).
package dat.sdk.library.configurator.enums

enum class AdType { PREROLL, MIDROLL, PAUSEROLL }
