/*
 * Defines the contract for the app config that the repository loads from the server. Callers
 * trigger loading with loadConfig, forceUpdateConfig or updateConfigOnResume and read the results
 * through the streams below. In ConfigRepositoryImpl, some getters read the in-memory config and
 * others read database tables that each load rewrites.
 */
package alnera.ru.domain.config

import androidx.lifecycle.LiveData
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import kotlinx.coroutines.flow.Flow
import alnera.ru.domain.models.Data
import alnera.ru.domain.models.config.AdsBeatData
import alnera.ru.domain.models.config.AdsBeatGlobalData
import alnera.ru.domain.models.config.AdsData
import alnera.ru.domain.models.config.AdsTeletargetData
import alnera.ru.domain.models.config.ConfigData
import alnera.ru.domain.models.config.DocsData
import alnera.ru.domain.models.config.PackData
import alnera.ru.domain.models.config.PacksChannelData
import alnera.ru.domain.models.config.PaymentData
import alnera.ru.domain.models.config.TeleportData
import alnera.ru.domain.requests.ConfigInterface
import alnera.ru.domain.requests.RequestInterface

/** The app's config: loaded from the server, kept in the database and in memory. */
interface ConfigRepository {
    /** Loads the config, then calls one of the callbacks with the playlist id: the first reloads the subscriptions too */
    suspend fun loadConfig(reloadPlaylistAndSubs: suspend (Int) -> Unit, reloadPlaylist: suspend (Int) -> Unit)
    /**
     * Reports success or the error to the interface, on the IO thread.
     */
    fun forceUpdateConfig(configInterface: ConfigInterface)
    /**
     * Loads again only when no config is in memory; errors are ignored.
     */
    fun updateConfigOnResume()
    /**
     * Fetches the info text, independently of the config.
     */
    fun downloadInformation(requestInterface: RequestInterface<String>?)
    /**
     * Emits each loaded config, and errors when loading fails before any config exists.
     */
    fun getConfig(): Observable<ConfigData>
    /**
     * Emits Loading, Empty or Info, so subscribers see failures as states instead of errors.
     */
    fun getConfigFlow(): Flowable<Data<ConfigData>>
    fun getAllWithTarget(): Observable<List<AdsData>>
    fun getTargetAds(): Observable<List<AdsData>>
    fun getDefaultAds(): Observable<List<AdsData>>
    fun getBanners(): Observable<List<AdsData>>
    fun getTargetMidrolls(): Observable<List<AdsData>>
    fun getAllMidrolls(): Observable<List<AdsData>>
    fun getHbbTeletarget(): Observable<List<AdsData>>
    fun getAdsTeletarget(): Flowable<List<AdsTeletargetData>>
    fun getAdsBeat(channelId: String): Single<AdsBeatData>
    fun getAdsBeatsFlowable(): Flowable<List<AdsBeatData>>
    fun getAdsBeatGlobal(): Single<AdsBeatGlobalData>
    fun getAdsBeatGlobalFlowable(): Flowable<AdsBeatGlobalData>
    fun channelInMidRollChannels(channelId: String): Flow<Long>
    /**
     * Emits true when the channel appears in the midroll table.
     */
    fun isMidrollEnabledForChannelId(channelId: String): Flowable<Boolean>
    fun getPacksData(): Flowable<List<PackData>>
    fun getChannelsByPackDataId(id: String): Flowable<List<PacksChannelData>>
    fun getPaymentData(): LiveData<List<PaymentData>>
    fun getTeleportData(): Flowable<List<TeleportData>>
    fun getDocs(): Single<DocsData>
    /**
     * Returns an empty string before a config has loaded.
     */
    fun getShareText(): String
    fun getSubscriptionEmail(): String?
    fun setSubscriptionEmail(email: String)
    fun setMobilePriority(mobilePriority: Boolean)
    fun getVitrinaCacheTime(): Flowable<Long>
    fun getVitrinaIntervalRequestInterval(): Flowable<Long>
    /**
     * Gives the SDK address from the last config fetched from the server.
     */
    fun getYandexSdkUrl(): LiveData<String>
}
