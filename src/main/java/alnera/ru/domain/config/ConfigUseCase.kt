package alnera.ru.domain.config

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.gson.internal.LinkedTreeMap

import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import kotlinx.coroutines.flow.Flow

import alnera.ru.domain.models.Data
import alnera.ru.domain.models.config.AdsBeatData
import alnera.ru.domain.models.config.AdsBeatGlobalData
import alnera.ru.domain.models.config.AdsChannelsDefaultsData
import alnera.ru.domain.models.config.AdsData
import alnera.ru.domain.models.config.ConfigData
import alnera.ru.domain.models.config.PackData
import alnera.ru.domain.models.config.PacksChannelData
import alnera.ru.domain.models.config.PaymentData
import alnera.ru.domain.models.config.TeleportData
import alnera.ru.domain.requests.ConfigInterface
import alnera.ru.domain.requests.RequestInterface
import alnera.ru.domain.utils.LogD
import alnera.ru.domain.utils.ads.AdsDataManager
import alnera.ru.domain.utils.ads.MidrollDataManager

class ConfigUseCase(
    private val configRepository: ConfigRepository,
) {
    /**
     * Separate containers let getBanners and getMidrollsData each dispose only their own
     * subscriptions; getAdsData uses the caller's container instead.
     */
    private val bannersCD = CompositeDisposable()
    private val midrollsConfigCD = CompositeDisposable()

    fun channelInMidRollChannels(channelId: String): Flow<Long> =
        configRepository.channelInMidRollChannels(channelId)

    fun getAdsBeat(channelId: String): Single<AdsBeatData> =
        configRepository.getAdsBeat(channelId)

    fun getAdsBeatGlobal(): Single<AdsBeatGlobalData> =
        configRepository.getAdsBeatGlobal()

    fun getAdsData(
        adsDataManager: AdsDataManager,
        compositeDisposable: CompositeDisposable
    ) {
        // Every subscription goes into the caller's container, so the caller decides how long
        // these updates live. Each stream writes its own fields independently, so the manager
        // fills in no fixed order.
        compositeDisposable.addAll(
            configRepository
                .getConfig()
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { config ->
                        adsDataManager.channelsPatterns = config.adsChannels
                        // These fields are overwritten on every config emission, so the manager
                        // always reflects the latest config received.
                        adsDataManager.defaultChannelsPattern = config.adsChannelsDefaults
                        adsDataManager.adsParamsForReplace = config.adsParamsForReplace
                    },
                    {
                        // The hash code shows which manager instance hit the error when several
                        // are alive.
                        Log.d("AdsDataManager", "#1 hashCode: ${adsDataManager.hashCode()}")
                        // A config error empties every list on the manager, including those the
                        // other five streams fill, so a list received earlier is lost if the
                        // config stream fails afterwards.
                        adsDataManager.allAdsList = ArrayList()
                        adsDataManager.targetPrerollList = ArrayList()
                        adsDataManager.defaultAdsList = ArrayList()
                        adsDataManager.channelsPatterns = LinkedTreeMap()
                        adsDataManager.defaultChannelsPattern = AdsChannelsDefaultsData()
                        adsDataManager.adsParamsForReplace = emptyMap()
                    },
                ),
            configRepository
                .getAllWithTarget()
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { adsDataManager.allAdsList = ArrayList(it) },
                    {
                        Log.d("AdsDataManager", "#2 hashCode: ${adsDataManager.hashCode()}")
                        adsDataManager.allAdsList
                    },
                ),
            configRepository
                .getTargetAds()
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { adsDataManager.targetPrerollList = ArrayList(it) },
                    { adsDataManager.targetPrerollList = ArrayList() },
                ),
            configRepository
                .getDefaultAds()
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { adsDataManager.defaultAdsList = ArrayList(it) },
                    {
                        Log.d("AdsDataManager", "#3 hashCode: ${adsDataManager.hashCode()}")
                        adsDataManager.defaultAdsList = ArrayList()
                    },
                ),
            configRepository
                .getAdsTeletarget()
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { adsDataManager.adsTeletargetList = ArrayList(it) },
                    {
                        Log.d("AdsDataManager", "#4 hashCode: ${adsDataManager.hashCode()}")
                        adsDataManager.adsTeletargetList = ArrayList()
                    },
                ),
            configRepository
                .getHbbTeletarget()
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { adsDataManager.teletargetAdsBlockList = ArrayList(it) },
                    {
                        Log.d("AdsDataManager", "#5 hashCode: ${adsDataManager.hashCode()}")
                        adsDataManager.teletargetAdsBlockList = ArrayList()
                    },
                ),
        )
    }

    fun getBanners(): LiveData<ArrayList<AdsData>> {
        val data = MutableLiveData<ArrayList<AdsData>>()
        // Disposes the previous banners subscription, so a LiveData returned by an earlier call
        // stops receiving values once this is called again.
        bannersCD.clear()
        bannersCD.add(
            configRepository
                .getBanners()
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { data.postValue(ArrayList(it)) },
                    { data.postValue(ArrayList()) },
                )
        )
        // Returned before any value is posted; observers see the banners only when the
        // subscription emits.
        return data
    }

    fun getChannelsByPackDataId(id: String): Flowable<List<PacksChannelData>> =
        configRepository.getChannelsByPackDataId(id)

    fun getConfigFlow(): Flowable<Data<ConfigData>> =
        configRepository.getConfigFlow()

    // First config value that is not in the loading state, or Empty if the flow completes without one
    fun getConfigOnce(): Single<Data<ConfigData>> =
        getConfigFlow()
            .filter { it !is Data.Loading }
            .take(1L)
            .singleElement()
            .toSingle(Data.Empty)

    fun getMidrollsData(midrollDataManager: MidrollDataManager) {
        // Disposes the subscriptions of any earlier call, so a previous manager stops being
        // written to and repeated calls do not stack subscriptions.
        midrollsConfigCD.clear()
        midrollsConfigCD.addAll(
            configRepository
                .getConfig()
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { config ->
                        midrollDataManager.midrollPattern = config.adsMidrollsPattern
                        midrollDataManager.patterns = config.adsChannels
                        midrollDataManager.defaultPattern = config.adsChannelsDefaults
                        midrollDataManager.adsParamsForReplace = config.adsParamsForReplace
                    },
                    { error ->
                        LogD.e(
                            "ConfigUseCase",
                            "Произошла ошибка: ${error.message} | Подставлены стандартные рекламные паттерны",
                        )
                        // On config failure the midroll and channel patterns fall back to empty
                        // maps and the default pattern to a fresh instance, so the manager never
                        // keeps the previous values after a failure.
                        midrollDataManager.midrollPattern = LinkedHashMap()
                        midrollDataManager.patterns = LinkedHashMap()
                        midrollDataManager.defaultPattern = AdsChannelsDefaultsData()
                    },
                ),
            configRepository
                .getTargetMidrolls()
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { midrollDataManager.targetMidrolls = it as ArrayList<AdsData> },
                    { error ->
                        LogD.e(
                            "ConfigUseCase",
                            "Произошла ошибка: ${error.message} | Подставлен пустой массив мидроллов ",
                        )
                        // An empty list stands in for target midrolls so that readers of the
                        // manager find a list instead of a stale value.
                        midrollDataManager.targetMidrolls = ArrayList()
                    },
                ),
            configRepository
                .getAllMidrolls()
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { midrollDataManager.allMidrolls = it as ArrayList<AdsData> },
                    { error ->
                        LogD.e(
                            "ConfigUseCase",
                            "Произошла ошибка: ${error.message} | Подставлен пустой массив рекламы (общий массив)",
                        )
                    },
                ),
            configRepository
                .getAdsBeatsFlowable()
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { midrollDataManager.adsBeatDataList = it!! },
                    { error ->
                        LogD.e(
                            "ConfigUseCase",
                            "Произошла ошибка: ${error.message} | Подставлен пустой массив рекламы (общий массив)",
                        )
                    },
                ),
            configRepository
                .getAdsBeatGlobalFlowable()
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { midrollDataManager.adsBeatGlobal = it!! },
                    { error ->
                        LogD.e(
                            "ConfigUseCase",
                            "Произошла ошибка: ${error.message} | Подставлен пустой массив рекламы (общий массив)",
                        )
                    },
                ),
        )
    }

    fun getPacksData(): Flowable<List<PackData>> =
        configRepository.getPacksData()

    fun getPaymentData(): LiveData<List<PaymentData>> =
        configRepository.getPaymentData()

    fun getShareText(): String =
        configRepository.getShareText()

    fun getSubscriptionEmail(): String? =
        configRepository.getSubscriptionEmail()

    fun getTeleportData(): Flowable<List<TeleportData>> =
        configRepository.getTeleportData()

    fun getVitrinaCacheTime(): Flowable<Long> =
        configRepository.getVitrinaCacheTime()

    fun getVitrinaIntervalFlow(): Flowable<Long> =
        configRepository.getVitrinaIntervalRequestInterval()

    fun getYandexSdkUrl(): LiveData<String> =
        configRepository.getYandexSdkUrl()

    fun isMidrollEnabledForChannelId(channelId: String): Flowable<Boolean> =
        configRepository.isMidrollEnabledForChannelId(channelId)

    fun loadConfig(tz: String, configInterface: ConfigInterface) {
        configRepository.forceUpdateConfig(configInterface)
    }

    fun loadInfo(requestInterface: RequestInterface<String>? = null) {
        configRepository.downloadInformation(requestInterface)
    }

    fun setMobilePriority(mobilePriority: Boolean) {
        configRepository.setMobilePriority(mobilePriority)
    }

    fun setSubscriptionEmail(email: String) {
        configRepository.setSubscriptionEmail(email)
    }

    fun updateConfigIfNeeded() {
        configRepository.updateConfigOnResume()
    }
}
