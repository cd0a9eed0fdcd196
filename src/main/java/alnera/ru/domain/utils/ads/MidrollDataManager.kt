/*
 * Holds the config's midroll lists, patterns, replacement params and beat settings, for the
 * midroll slots to read.
 */
package alnera.ru.domain.utils.ads

import alnera.ru.domain.models.config.AdsBeatData
import alnera.ru.domain.models.config.AdsBeatGlobalData
import alnera.ru.domain.models.config.AdsChannelsDefaultsData
import alnera.ru.domain.models.config.AdsData

/** The midrolls, their patterns and beats, as the config gives them. */
class MidrollDataManager {
    @Volatile var midrollPattern: Map<String, List<Long>> = emptyMap()
    @Volatile var patterns: Map<String, AdsChannelsDefaultsData> = emptyMap()
    @Volatile var defaultPattern: AdsChannelsDefaultsData = AdsChannelsDefaultsData()
    @Volatile var adsParamsForReplace: Map<String, String> = emptyMap()
    @Volatile var targetMidrolls: ArrayList<AdsData> = ArrayList()
    @Volatile var allMidrolls: ArrayList<AdsData> = ArrayList()
    @Volatile var adsBeatDataList: List<AdsBeatData> = emptyList()
    @Volatile var adsBeatGlobal: AdsBeatGlobalData? = null
}
