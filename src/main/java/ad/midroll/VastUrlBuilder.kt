package ad.midroll

/**
 * Builds the ad tag URL of a midroll request
 */
object VastUrlBuilder {
    /** Base address of the ad tag, a setting (system property "ads.vast.url") */
    @JvmField
    var baseUrl: String = System.getProperty("ads.vast.url", "http://localhost/vast")

    @JvmStatic
    fun getUrl(placementId: String, requestCounter: Int, adIndex: Int, durationSeconds: Long, category: String): String =
        "$baseUrl?placement=$placementId&rc=$requestCounter&index=$adIndex&duration=$durationSeconds&category=$category"
}
