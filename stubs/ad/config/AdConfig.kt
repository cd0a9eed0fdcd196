// Stand-in for the VAST ad SDK's placement settings (ad service): the placement, its category and
// how many ads its list holds.
package ad.config

class AdConfig(val placementId: String, val category: String, val adCount: Int, val isIma: Boolean = false)
