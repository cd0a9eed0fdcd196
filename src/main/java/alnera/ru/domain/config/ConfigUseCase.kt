/*
 * ConfigUseCase passes a ConfigRepository's streams and values through to callers, and for ads,
 * midrolls and banners it subscribes to several repository streams at once and writes each result
 * into an AdsDataManager, a MidrollDataManager or a LiveData. Each subscription's success and
 * error paths go through numbered function objects from valvovia.configcallbacks. The companion's
 * static methods copy config fields or lists onto the managers, and most of its error handlers
 * replace them with empty defaults. Every subscription runs on the io scheduler, so managers are
 * written off the main thread and LiveData is fed with postValue. Banner and midroll subscriptions
 * live in this class's own CompositeDisposables, cleared at the start of each call, while ad
 * subscriptions go into a disposable the caller owns.
 */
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
import alnera.ru.domain.models.config.AdsTeletargetData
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
import valvovia.configcallbacks.AdsConfigFunction
import valvovia.configcallbacks.ConfigConsumer
import valvovia.configcallbacks.LiveDataConfigFunction
import valvovia.configcallbacks.MidrollConfigFunction
import valvovia.configcallbacks.MultiCallback
import valvovia.dispatch.ChannelConfigHolder

/**
 * Holds no config state of its own beyond the two disposables. All data comes from
 * configRepository, and results land in objects the caller passes in or receives back.
 */
class ConfigUseCase(
    private val configRepository: ConfigRepository,
) {
    /**
     * Holds at most the subscription of the latest getBanners call, because that method clears it
     * before adding a new one.
     */
    private val bannersCD = CompositeDisposable()
    /**
     * Holds the subscriptions of the latest getMidrollsData call only, because that method clears
     * it before adding the next set.
     */
    private val midrollsConfigCD = CompositeDisposable()

    /**
     * The getters below wrap repository streams without adding schedulers, so they emit on
     * whatever thread the repository uses.
     */
    fun channelInMidRollChannels(channelId: String): Flow<Long> =
        configRepository.channelInMidRollChannels(channelId)

    fun getAdsBeat(channelId: String): Single<AdsBeatData> =
        configRepository.getAdsBeat(channelId)

    fun getAdsBeatGlobal(): Single<AdsBeatGlobalData> =
        configRepository.getAdsBeatGlobal()

    /**
     * Starts six independent subscriptions. An error on one stream reaches only that stream's
     * error callback, so the other five still deliver their lists. The caller owns
     * compositeDisposable and nothing here clears it, so calling this twice with the same
     * disposable leaves two live sets of subscriptions writing into the manager.
     */
    fun getAdsData(
        adsDataManager: AdsDataManager,
        compositeDisposable: CompositeDisposable
    ) {
        // subscribeOn and observeOn both use Schedulers.io(), so both the repository work and the
        // callbacks run on io pool threads, never on the main thread.
        compositeDisposable.addAll(
            configRepository
                .getConfig()
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .subscribe(
                    ConfigConsumer(0, AdsConfigFunction(adsDataManager, 0)),
                    { AdsConfigFunction(adsDataManager, 1).invoke(it) },
                ),
            configRepository
                .getAllWithTarget()
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { AdsConfigFunction(adsDataManager, 9).invoke(it) },
                    { AdsConfigFunction(adsDataManager, 8).invoke(it) },
                ),
            configRepository
                .getTargetAds()
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .subscribe(
                    ConfigConsumer(2, AdsConfigFunction(adsDataManager, 11)),
                    { AdsConfigFunction(adsDataManager, 10).invoke(it) },
                ),
            configRepository
                .getDefaultAds()
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { AdsConfigFunction(adsDataManager, 2).invoke(it) },
                    { AdsConfigFunction(adsDataManager, 3).invoke(it) },
                ),
            configRepository
                .getAdsTeletarget()
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { AdsConfigFunction(adsDataManager, 4).invoke(it) },
                    { AdsConfigFunction(adsDataManager, 5).invoke(it) },
                ),
            configRepository
                .getHbbTeletarget()
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { AdsConfigFunction(adsDataManager, 6).invoke(it) },
                    { AdsConfigFunction(adsDataManager, 7).invoke(it) },
                ),
        )
    }

    /**
     * Returns a fresh LiveData on every call. It holds no value until the repository emits, and on
     * error it receives an empty list rather than staying unset.
     */
    fun getBanners(): LiveData<ArrayList<AdsData>> {
        val data = MutableLiveData<ArrayList<AdsData>>()
        // Disposing the previous subscription means a LiveData handed out by an earlier call stops
        // receiving updates once this method runs again.
        bannersCD.clear()
        bannersCD.add(
            configRepository
                .getBanners()
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { LiveDataConfigFunction(data, 0).invoke(it) },
                    { LiveDataConfigFunction(data, 1).invoke(it) },
                )
        )
        // Returned before the subscription has delivered anything. The value arrives later through
        // postValue on an io thread.
        return data
    }

    /**
     * Like the other pass-throughs, this adds no threading or error handling. Errors from the
     * repository stream reach the subscriber unchanged.
     */
    fun getChannelsByPackDataId(id: String): Flowable<List<PacksChannelData>> =
        configRepository.getChannelsByPackDataId(id)

    /**
     * Also the source for getConfigOnce. There, take(1) comes before singleElement because
     * singleElement fails when upstream emits more than one item, and take(1) also cancels the
     * flow after the first accepted value.
     */
    fun getConfigFlow(): Flowable<Data<ConfigData>> =
        configRepository.getConfigFlow()

    // First config value that is not in the loading state, or Empty if the flow completes without one
    fun getConfigOnce(): Single<Data<ConfigData>> =
        getConfigFlow()
            .filter(MultiCallback(0, ChannelConfigHolder(0)))
            .take(1L)
            .singleElement()
            .toSingle(Data.Empty)

    /**
     * Feeds a MidrollDataManager from five streams. Only the config and target-midroll streams
     * have error callbacks that go through numbered function objects. The all-midrolls, beats and
     * global-beat streams only log on error, so the matching manager fields keep whatever value
     * they had before.
     */
    fun getMidrollsData(midrollDataManager: MidrollDataManager) {
        // Clearing first stops a second call from leaving the earlier five subscriptions alive and
        // writing into a manager alongside the new ones.
        midrollsConfigCD.clear()
        midrollsConfigCD.addAll(
            configRepository
                .getConfig()
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { MidrollConfigFunction(midrollDataManager, 4).invoke(it) },
                    { MidrollConfigFunction(midrollDataManager, 0).invoke(it) },
                ),
            configRepository
                .getTargetMidrolls()
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { MidrollConfigFunction(midrollDataManager, 1).invoke(it) },
                    { MidrollConfigFunction(midrollDataManager, 2).invoke(it) },
                ),
            configRepository
                .getAllMidrolls()
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { MidrollConfigFunction(midrollDataManager, 3).invoke(it) },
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
                    ConfigConsumer(4, MidrollConfigFunction(midrollDataManager, 5)),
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
                    { MidrollConfigFunction(midrollDataManager, 6).invoke(it) },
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

    /**
     * requestInterface defaults to null, so callers may start the download without a callback. The
     * repository then receives null.
     */
    fun loadInfo(requestInterface: RequestInterface<String>? = null) {
        configRepository.downloadInformation(requestInterface)
    }

    fun setMobilePriority(mobilePriority: Boolean) {
        configRepository.setMobilePriority(mobilePriority)
    }

    fun setSubscriptionEmail(email: String) {
        configRepository.setSubscriptionEmail(email)
    }

    /**
     * Unlike loadConfig, which calls forceUpdateConfig, this leaves the decision to refresh to the
     * repository's updateConfigOnResume.
     */
    fun updateConfigIfNeeded() {
        configRepository.updateConfigOnResume()
    }

    companion object {
        /** ConfigConsumer's steps: each value goes to the function it holds. */
        @JvmStatic
        fun dispatchAdsMainSink(function: AdsConfigFunction, value: Any?) {
            function.invoke(value)
        }

        @JvmStatic
        fun dispatchChannelsPatternSink(function: AdsConfigFunction, value: Any?) {
            function.invoke(value)
        }

        @JvmStatic
        fun dispatchPrerollSink(function: AdsConfigFunction, value: Any?) {
            function.invoke(value)
        }

        /**
         * This dispatcher and the global-beat one below forward to a ChannelConfigHolder instead
         * of a config function. The value stays untyped until the holder receives it.
         */
        @JvmStatic
        fun dispatchMidrollsBeatSink(function: ChannelConfigHolder, value: Any?) {
            function.invoke(value)
        }

        @JvmStatic
        fun dispatchMidrollsAdsBeatSink(function: MidrollConfigFunction, value: Any?) {
            function.invoke(value)
        }

        @JvmStatic
        fun dispatchMidrollsBeatGlobalSink(function: ChannelConfigHolder, value: Any?) {
            function.invoke(value)
        }

        /**
         * holder.invoke must return a Boolean. Any other result makes the cast throw
         * ClassCastException, and a null result throws as well.
         */
        @JvmStatic
        fun testConfigLoaded(holder: ChannelConfigHolder, value: Any?): Boolean = holder.invoke(value) as Boolean

        /** A config that is no longer loading: loaded, or failed */
        @JvmStatic
        fun isConfigLoaded(data: Data<*>): Any = data !is Data.Loading

        /**
         * Sets only the three pattern and parameter fields. The ad lists stay as the other streams
         * left them, so a new config does not reset allAdsList or defaultAdsList.
         */
        @JvmStatic
        fun applyAdsConfig(adsDataManager: AdsDataManager, config: ConfigData): Any {
            adsDataManager.channelsPatterns = config.adsChannels
            adsDataManager.defaultChannelsPattern = config.adsChannelsDefaults
            adsDataManager.adsParamsForReplace = config.adsParamsForReplace
            return Unit
        }

        /**
         * Resets six fields: the three lists allAdsList, targetPrerollList and defaultAdsList,
         * plus the three config-derived fields. A failing config stream therefore also empties
         * lists that other streams may already have filled, while adsTeletargetList and
         * teletargetAdsBlockList keep their values.
         */
        @JvmStatic
        fun handleAdsConfigError(adsDataManager: AdsDataManager, error: Throwable): Any {
            // The #1 to #5 markers differ per handler, and the hashCode tells manager instances
            // apart, so a log line shows which stream failed and for which manager.
            Log.d("AdsDataManager", "#1 hashCode: ${adsDataManager.hashCode()}")
            adsDataManager.allAdsList = ArrayList()
            adsDataManager.targetPrerollList = ArrayList()
            adsDataManager.defaultAdsList = ArrayList()
            adsDataManager.channelsPatterns = LinkedTreeMap()
            adsDataManager.defaultChannelsPattern = AdsChannelsDefaultsData()
            adsDataManager.adsParamsForReplace = emptyMap()
            return Unit
        }

        @JvmStatic
        fun applyAllAdsList(adsDataManager: AdsDataManager, list: List<AdsData>): Any {
            // ArrayList(list) makes a shallow copy, so later changes to the emitted list do not
            // reach allAdsList. The AdsData elements themselves are still shared.
            adsDataManager.allAdsList = ArrayList(list)
            return Unit
        }

        /**
         * Only logs. The read of allAdsList changes nothing, so the manager keeps the previous
         * list, unlike the other list handlers, which empty their field.
         */
        @JvmStatic
        fun handleAllAdsError(adsDataManager: AdsDataManager, error: Throwable): Any {
            Log.d("AdsDataManager", "#2 hashCode: ${adsDataManager.hashCode()}")
            adsDataManager.allAdsList
            return Unit
        }

        @JvmStatic
        fun applyPrerollList(adsDataManager: AdsDataManager, list: List<AdsData>): Any {
            adsDataManager.targetPrerollList = ArrayList(list)
            return Unit
        }

        /**
         * The error path for the target preroll stream, which swaps in an empty list and writes no
         * log line, unlike its neighbours.
         */
        @JvmStatic
        fun handlePrerollError(adsDataManager: AdsDataManager, error: Throwable): Any {
            adsDataManager.targetPrerollList = ArrayList()
            return Unit
        }

        @JvmStatic
        fun applyDefaultAdsList(adsDataManager: AdsDataManager, list: List<AdsData>): Any {
            adsDataManager.defaultAdsList = ArrayList(list)
            return Unit
        }

        /**
         * On error defaultAdsList becomes empty, but the other lists and patterns are left alone.
         */
        @JvmStatic
        fun handleDefaultAdsError(adsDataManager: AdsDataManager, error: Throwable): Any {
            Log.d("AdsDataManager", "#3 hashCode: ${adsDataManager.hashCode()}")
            adsDataManager.defaultAdsList = ArrayList()
            return Unit
        }

        /**
         * The list is copied into a new ArrayList, the same way as the other ad lists, so the
         * manager owns its own list instance.
         */
        @JvmStatic
        fun applyAdsTeletargetList(adsDataManager: AdsDataManager, list: List<AdsTeletargetData>): Any {
            adsDataManager.adsTeletargetList = ArrayList(list)
            return Unit
        }

        /**
         * Only adsTeletargetList is emptied here. teletargetAdsBlockList has its own handler
         * below.
         */
        @JvmStatic
        fun handleTeletargetAdsError(adsDataManager: AdsDataManager, error: Throwable): Any {
            Log.d("AdsDataManager", "#4 hashCode: ${adsDataManager.hashCode()}")
            adsDataManager.adsTeletargetList = ArrayList()
            return Unit
        }

        @JvmStatic
        fun applyTeletargetAdsBlockList(adsDataManager: AdsDataManager, list: List<AdsData>): Any {
            adsDataManager.teletargetAdsBlockList = ArrayList(list)
            return Unit
        }

        @JvmStatic
        fun handleTeletargetBlockError(adsDataManager: AdsDataManager, error: Throwable): Any {
            Log.d("AdsDataManager", "#5 hashCode: ${adsDataManager.hashCode()}")
            adsDataManager.teletargetAdsBlockList = ArrayList()
            return Unit
        }

        /**
         * Uses postValue because these callbacks run on io threads, and LiveData.setValue throws
         * when it is not called on the main thread. If several values are posted before the main
         * thread runs, only the last one is delivered.
         */
        @JvmStatic
        fun applyBannersList(data: MutableLiveData<ArrayList<AdsData>>, list: List<AdsData>): Any {
            data.postValue(ArrayList(list))
            return Unit
        }

        /**
         * Observers see an empty list rather than no value, so a failed load looks the same as a
         * config with zero banners.
         */
        @JvmStatic
        fun handleBannersError(data: MutableLiveData<ArrayList<AdsData>>, error: Throwable): Any {
            data.postValue(ArrayList())
            return Unit
        }

        /**
         * Copies four fields, including adsParamsForReplace, so midroll placement uses the same
         * replacement parameters as the ads manager fed from the same config.
         */
        @JvmStatic
        fun applyMidrollsConfig(midrollDataManager: MidrollDataManager, config: ConfigData): Any {
            midrollDataManager.midrollPattern = config.adsMidrollsPattern
            midrollDataManager.patterns = config.adsChannels
            midrollDataManager.defaultPattern = config.adsChannelsDefaults
            midrollDataManager.adsParamsForReplace = config.adsParamsForReplace
            return Unit
        }

        /**
         * Resets the three pattern fields to empty values but leaves adsParamsForReplace as it
         * was, unlike handleAdsConfigError, which also empties it.
         */
        @JvmStatic
        fun handleMidrollsPatternError(midrollDataManager: MidrollDataManager, error: Throwable): Any {
            LogD.e(
                "ConfigUseCase",
                "Произошла ошибка: ${error.message} | Подставлены стандартные рекламные паттерны",
            )
            midrollDataManager.midrollPattern = LinkedHashMap()
            midrollDataManager.patterns = LinkedHashMap()
            midrollDataManager.defaultPattern = AdsChannelsDefaultsData()
            return Unit
        }

        @JvmStatic
        fun applyTargetMidrolls(midrollDataManager: MidrollDataManager, list: List<AdsData>): Any {
            // The list must already be an ArrayList, or the cast throws ClassCastException. No
            // copy is made, so the manager shares the emitted list instance.
            midrollDataManager.targetMidrolls = list as ArrayList<AdsData>
            return Unit
        }

        /**
         * On a target-midroll error only targetMidrolls is emptied. allMidrolls and the beat data
         * keep their current values.
         */
        @JvmStatic
        fun handleMidrollsConfigError(midrollDataManager: MidrollDataManager, error: Throwable): Any {
            LogD.e(
                "ConfigUseCase",
                "Произошла ошибка: ${error.message} | Подставлен пустой массив мидроллов ",
            )
            midrollDataManager.targetMidrolls = ArrayList()
            return Unit
        }

        @JvmStatic
        fun applyAllMidrollsList(midrollDataManager: MidrollDataManager, list: List<AdsData>): Any {
            // The same cast applies here: the list must be an ArrayList or the cast throws, and
            // the manager then shares the instance the stream emitted.
            midrollDataManager.allMidrolls = list as ArrayList<AdsData>
            return Unit
        }

        @JvmStatic
        fun applyAdsBeatList(midrollDataManager: MidrollDataManager, list: List<AdsBeatData>): Any {
            // Stored as the emitted List without copying. Later changes to that list through
            // another reference show up in the manager.
            midrollDataManager.adsBeatDataList = list
            return Unit
        }

        @JvmStatic
        fun applyAdsBeatGlobal(midrollDataManager: MidrollDataManager, beatGlobal: AdsBeatGlobalData): Any {
            // Replaces the single global beat object whole, so a new emission fully overwrites the
            // previous one.
            midrollDataManager.adsBeatGlobal = beatGlobal
            return Unit
        }
    }
}
