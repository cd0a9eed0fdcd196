package alnera.ru.domain.utils.ads

import alnera.ru.domain.models.config.AdsChannelsDefaultsData
import alnera.ru.domain.models.config.AdsData
import alnera.ru.domain.models.config.AdsTeletargetData

/** The ads that the preroll and teletarget slots pick from, as the config gives them. */
class AdsDataManager {
    @Volatile var allAdsList: ArrayList<AdsData> = ArrayList()
    @Volatile var targetPrerollList: ArrayList<AdsData> = ArrayList()
    @Volatile var defaultAdsList: ArrayList<AdsData> = ArrayList()
    @Volatile var adsTeletargetList: ArrayList<AdsTeletargetData> = ArrayList()
    @Volatile var teletargetAdsBlockList: ArrayList<AdsData> = ArrayList()
    @Volatile var channelsPatterns: Map<String, AdsChannelsDefaultsData> = emptyMap()
    @Volatile var defaultChannelsPattern: AdsChannelsDefaultsData = AdsChannelsDefaultsData()
    @Volatile var adsParamsForReplace: Map<String, String> = emptyMap()

    companion object {
        /** The posted step: the loader is told that the manager's ads data is loaded */
        @JvmStatic
        fun notifyAdsDataLoaded(manager: AdsDataManager, loader: AdsDataLoader) = loader.onAdsDataLoaded(manager)
    }
}
