package alnera.ru.domain.models.config

/** The app's config as the server sends it. */
data class ConfigData(
    val playlistId: Int = 0,
    val region: RegionData = RegionData(),
    val regions: List<RegionData> = emptyList(),
    val adsChannels: Map<String, AdsChannelsDefaultsData> = emptyMap(),
    val adsChannelsDefaults: AdsChannelsDefaultsData = AdsChannelsDefaultsData(),
    val adsParamsForReplace: Map<String, String> = emptyMap(),
    val adsMidrollsPattern: Map<String, List<Long>> = emptyMap(),
    val midrollChannels: List<String> = emptyList(),
    val ads: List<AdsData> = emptyList(),
    val hbbTeletarget: List<AdsData> = emptyList(),
    val adsTeletarget: List<AdsTeletargetData> = emptyList(),
    val adsBeat: List<AdsBeatData> = emptyList(),
    val adsBeatGlobal: AdsBeatGlobalData? = null,
    val packs: List<PackData> = emptyList(),
    val payment: List<PaymentData> = emptyList(),
    val teleport: TeleportData? = null,
    val docs: DocsData? = null,
    val shareText: String = "",
    val yandexSdkUrl: String = "",
    val vitrinaCacheTime: Long = 0,
    val vitrinaRequestInterval: Long = 0,
    val rumEventsUrl: String? = null,
    val autoPause: AutoPause? = null,
)

data class RegionData(val code: Int = 0, val name: String = "")

/** An ads pattern: the ad networks asked, in order, for prerolls and midrolls. */
data class AdsChannelsDefaultsData(val preroll: List<String> = emptyList(), val midroll: List<String> = emptyList())

/** An ad block; type is preroll, midroll or banner. */
data class AdsData(val id: Int = 0, val type: String = "", val url: String = "", val target: Boolean = false, val default: Boolean = false)

data class AdsBeatData(val channelId: String = "", val link: String = "", val linkSound: String = "")

/** A subscription pack: its channels, and the identifier of its subscription in the payment services. */
data class PackData(val id: Int = 0, val name: String = "", val channels: List<Int> = emptyList(), val identifier: String = "")
