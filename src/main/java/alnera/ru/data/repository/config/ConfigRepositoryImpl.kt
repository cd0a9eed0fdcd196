/*
 * Loads the app config from the server and keeps its latest state in a BehaviorSubject. It also
 * copies the config's sections into database tables and exposes both as Rx streams, coroutine
 * Flows and LiveData. Every load goes through fetch: it builds the request from the stored time
 * zone and region, parses the JSON with Gson, runs store, and only then publishes Data.Info.
 * Getters built on getConfig read memory, while those calling a DAO read what store last wrote.
 * The constructor registers the instance in current, which the static helpers at the end read.
 */
package alnera.ru.data.repository.config

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.FlowableEmitter
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.reactive.asFlow
import kotlinx.coroutines.withContext
import alnera.ru.api.AppApi
import alnera.ru.data.local.ConfigEntity
import alnera.ru.domain.PresetsRepository
import alnera.ru.domain.config.ConfigRepository
import alnera.ru.domain.models.Data
import alnera.ru.domain.models.config.AdsData
import alnera.ru.domain.models.config.ConfigData
import alnera.ru.domain.models.config.PacksChannelData
import alnera.ru.domain.requests.ConfigInterface
import alnera.ru.domain.requests.RequestInterface
import alnera.ru.storage.database.AppDatabase
import alnera.ru.domain.models.config.PackData
import valvovia.config.ChannelSource
import valvovia.config.ConfigCallback
import valvovia.datafunctions.RepositoryResultMapper
import valvovia.repository.RepositoryApplyFunction
import valvovia.callbacks.MultiDispatcher

/** The config from the app's server; its tables go to the app's database, the rest stays in memory. */
class ConfigRepositoryImpl(
    private val api: AppApi,
    private val db: AppDatabase,
    private val presetsRepository: PresetsRepository,
) : ConfigRepository {
    /**
     * Starts at Loading and replays its latest state to each new subscriber. Once it holds Info,
     * failed fetches leave it unchanged, because the catch publishes only when the value is not
     * Info.
     */
    private val config = BehaviorSubject.createDefault<Data<ConfigData>>(Data.Loading)
    /**
     * Posted from the fetch thread with postValue, and LiveData keeps the last address for late
     * observers. The stored-config fallback in the catch posts nothing here.
     */
    private val yandexSdkUrl = MutableLiveData<String>()
    /**
     * Set by the first successful loadConfig of this instance. A failed fetch leaves it false, so
     * the next success still counts as the first.
     */
    private var playlistLoaded = false

    init {
        // The instance built last is the one subscribeConfig reads.
        current = this
    }

    /** Fetches the config, stores its tables and publishes it; a failure publishes Empty and is rethrown */
    private fun fetch(): ConfigData = try {
        // Blocks on the network, so callers run it off the main thread. For time zone 3 and region
        // 0 the path is config?tz=3&region=0.
        val json = api.get("config?tz=${presetsRepository.getUserTimeZone()}&region=${presetsRepository.getUserRegion()}")
        val data = Gson().fromJson(json, ConfigData::class.java)
        // Runs before onNext, so if a table write throws, control goes to the catch and the fresh
        // config is never published.
        store(data, json)
        config.onNext(Data.Info(data))
        yandexSdkUrl.postValue(data.yandexSdkUrl)
        data
    } catch (e: Exception) {
        // Until one loads, the config stored last stands in
        if (config.value !is Data.Info) {
            // Reads the row that store wrote and parses it the same way. This gives the last saved
            // config, or Empty when no row exists.
            val stored = db.configDao().getLatest()?.let { Gson().fromJson(it.data, ConfigData::class.java) }
            config.onNext(if (stored != null) Data.Info(stored) else Data.Empty)
        }
        // Rethrown so that callers of loadConfig and forceUpdateConfig see the failure even when a
        // stored config was published.
        throw e
    }

    private fun store(data: ConfigData, json: String) {
        // Keeps a single row under CONFIG_ID with the next version: no version yet gives 1, and
        // version 4 gives 5. This call runs at once, before any of the table writes below.
        db.configDao().replace(listOf(ConfigEntity(CONFIG_ID, (db.configDao().getVersion() ?: 0) + 1, System.currentTimeMillis(), json)))
        // Each section first clears its table, then inserts the new rows, so a table holds only
        // the latest config's entries. Nothing in this list runs until concat subscribes.
        val writes = mutableListOf(
            db.midrollChannelsDao().delete().andThen(db.midrollChannelsDao().insert(data.midrollChannels)),
            db.packsDao().delete().andThen(db.packsDao().insert(data.packs)),
            db.adsDao().clear().andThen(db.adsDao().insert(data.ads)),
            db.adsBeatDao().clear().andThen(db.adsBeatDao().insert(data.adsBeat)),
            db.paymentDao().delete(),
            db.adsTeletargetDao().delete().andThen(db.adsTeletargetDao().insert(data.adsTeletarget)),
            db.packsChannelDao().delete().andThen(db.packsChannelDao().insert(RepositoryResultMapper(19).invoke(data.packs) as List<PacksChannelData>)),
        )
        // These inserts come after the payment delete in the list, so concat runs the delete
        // first.
        data.payment.forEach { writes += db.paymentDao().insert(it) }
        // A missing optional section leaves its table as the previous config left it.
        data.teleport?.let { writes += db.teleportDao().update(it) }
        data.docs?.let { writes += db.docsDao().update(it) }
        data.adsBeatGlobal?.let { writes += db.adsBeatGlobalDao().saveAdsBeatGlobal(it) }
        data.autoPause?.let { writes += db.autoPauseDao().update(it) }
        // Runs the writes one at a time, in list order, on the calling thread. The first error
        // stops the rest and is thrown to fetch.
        Completable.concat(writes).blockingAwait()
    }

    /** The RUM analytics address of each loaded config; a config that fails to load brings none */
    fun getRumEventsUrl(): Flow<String?> =
        getConfigFlow().filter { it is Data.Info }.asFlow().map { (it as Data.Info).item.rumEventsUrl }

    /**
     * An exception from fetch reaches the caller, and then neither callback runs.
     */
    override suspend fun loadConfig(reloadPlaylistAndSubs: suspend (Int) -> Unit, reloadPlaylist: suspend (Int) -> Unit) {
        val data = withContext(Dispatchers.IO) { fetch() }
        // The first load of a run brings the subscriptions too; later ones reload the playlist when a setting asks
        if (!playlistLoaded) {
            playlistLoaded = true
            reloadPlaylistAndSubs(data.playlistId)
        } else if (presetsRepository.isUpdatePlaylist()) {
            // Cleared before the reload so that a later load does not repeat it.
            presetsRepository.setUpdatePlaylist(false)
            reloadPlaylist(data.playlistId)
        }
    }

    override fun forceUpdateConfig(configInterface: ConfigInterface) {
        // Both callbacks run on the IO thread, since nothing moves them to another scheduler.
        Single.fromCallable { fetch() }
            .subscribeOn(Schedulers.io())
            .subscribe({ configInterface.onConfigLoaded() }, { configInterface.onConfigError(it) })
    }

    override fun updateConfigOnResume() {
        // Fetches only while the state is Loading or Empty. The empty error handler discards
        // failures, though fetch has already updated the state.
        if (config.value !is Data.Info) Single.fromCallable { fetch() }.subscribeOn(Schedulers.io()).subscribe({}, {})
    }

    override fun downloadInformation(requestInterface: RequestInterface<String>?) {
        // Returns the response of the info endpoint as plain text, unparsed. A null
        // requestInterface drops the result.
        Single.fromCallable { api.get("info") }
            .subscribeOn(Schedulers.io())
            .subscribe({ requestInterface?.onSuccess(it) }, { requestInterface?.onError(it) })
    }

    /** Each loaded config; fails when the config could not be loaded */
    override fun getConfig(): Observable<ConfigData> =
        config.filter { it !is Data.Loading }.map { (it as? Data.Info)?.item ?: throw IllegalStateException("no config") }

    /**
     * LATEST keeps only the newest state for a slow consumer.
     */
    override fun getConfigFlow(): Flowable<Data<ConfigData>> = config.toFlowable(BackpressureStrategy.LATEST)

    /**
     * An error from getConfig ends this stream too, so every ad getter fails while no config is
     * loaded.
     */
    private fun ads(select: (AdsData) -> Boolean): Observable<List<AdsData>> = getConfig().map { it.ads.filter(select) }.map(RepositoryApplyFunction(9, RepositoryResultMapper(17))) as Observable<List<AdsData>>

    /**
     * Types match by exact, case-sensitive string. For example, an ad of type preroll with target
     * true and default false appears in getAllWithTarget and getTargetAds, but not in
     * getDefaultAds.
     */
    override fun getAllWithTarget() = ads { it.type == PREROLL }
    override fun getTargetAds() = ads { it.type == PREROLL && it.target }
    override fun getDefaultAds() = ads { it.type == PREROLL && it.default }
    override fun getBanners() = ads { it.type == BANNER }
    override fun getTargetMidrolls() = ads { it.type == MIDROLL && it.target }
    override fun getAllMidrolls() = ads { it.type == MIDROLL }
    /**
     * Reads the in-memory config, unlike getAdsTeletarget, which reads the table that store
     * filled.
     */
    override fun getHbbTeletarget(): Observable<List<AdsData>> = getConfig().map { it.hbbTeletarget }
    override fun getAdsTeletarget() = db.adsTeletargetDao().getAdsTeletargetData()
    override fun getAdsBeat(channelId: String) = db.adsBeatDao().getAdsBeat(channelId)
    override fun getAdsBeatsFlowable() = getConfigFlowable().map { it.adsBeat }
    override fun getAdsBeatGlobal() = db.adsBeatGlobalDao().getAdsBeatGlobal()
    override fun getAdsBeatGlobalFlowable() = db.adsBeatGlobalDao().getAdsBeatGlobalFlowable()

    /**
     * Counts the rows of the midroll table for the channel, which store writes from the config's
     * midrollChannels.
     */
    private fun midrollCount(channelId: String) = db.midrollChannelsDao().count(channelId)

    override fun channelInMidRollChannels(channelId: String): Flow<Long> = midrollCount(channelId).asFlow()

    override fun isMidrollEnabledForChannelId(channelId: String) = midrollCount(channelId).map(RepositoryApplyFunction(11, RepositoryResultMapper(18))) as Flowable<Boolean>
    override fun getPacksData() = db.packsDao().getPacks()
    override fun getChannelsByPackDataId(id: String) =
        getConfigFlowable().map(RepositoryApplyFunction(8, ChannelSource(id))) as Flowable<List<PacksChannelData>>
    override fun getPaymentData() = db.paymentDao().getPaymentData()
    override fun getTeleportData() = db.teleportDao().getTeleportState()
    override fun getDocs() = db.docsDao().getDocs()
    /**
     * Returns an empty string while no config is loaded.
     */
    override fun getShareText(): String = (config.value as? Data.Info)?.item?.shareText ?: ""
    override fun getSubscriptionEmail() = presetsRepository.getSubscriptionEmail()
    override fun setSubscriptionEmail(email: String) = presetsRepository.setSubscriptionEmail(email)
    override fun setMobilePriority(mobilePriority: Boolean) = presetsRepository.setMobilePriority(mobilePriority)
    override fun getVitrinaCacheTime() = getConfigFlowable().map { it.vitrinaCacheTime }
    override fun getVitrinaIntervalRequestInterval() = getConfigFlowable().map { it.vitrinaRequestInterval }
    override fun getYandexSdkUrl(): LiveData<String> = yandexSdkUrl

    /**
     * Each item is cast to ConfigData; any other item ends the stream with ClassCastException.
     */
    private fun getConfigFlowable(): Flowable<ConfigData> = Flowable.create<Any>(MultiDispatcher(0), BackpressureStrategy.LATEST).map { it as ConfigData }

    companion object {
        /** The repository of the running app, whose configs a subscription gets */
        @Volatile
        private var current: ConfigRepositoryImpl? = null

        /** Each loaded config to the subscriber, or the failure to load one */
        @JvmStatic
        fun subscribeConfig(emitter: FlowableEmitter<ConfigData>) {
            // A ConfigRepositoryImpl must exist first, because the !! throws when current is null.
            // The inner subscription is disposed together with the emitter, and tryOnError drops
            // an error that arrives after cancellation.
            emitter.setDisposable(current!!.getConfig().subscribe({ emitter.onNext(it) }, { emitter.tryOnError(it) }))
        }

        @JvmStatic
        fun invokeCombiner(callback: ConfigCallback, a: Any?, b: Any?): Any? = callback.invoke(a, b)

        /**
         * These forwarders return what the object returns, and throw NullPointerException when it
         * returns null.
         */
        @JvmStatic
        fun applyChannelSource(source: ChannelSource, config: Any?): Any = source.invoke(config)!!

        @JvmStatic
        fun mapConfigResult(mapper: RepositoryResultMapper, value: Any?): Any = mapper.invoke(value)!!

        @JvmStatic
        fun mapCachedConfig(mapper: RepositoryResultMapper, value: Any?): Any = mapper.invoke(value)!!

        @JvmStatic
        fun mapRemoteConfig(mapper: RepositoryResultMapper, value: Any?): Any = mapper.invoke(value)!!

        /** The channels of the config's pack with the id */
        @JvmStatic
        fun selectPackChannels(id: String, config: ConfigData): Any = RepositoryResultMapper(19).invoke(config.packs.filter { it.id.toString() == id })!!

        /** The ads of a kind, as the ad managers take them */
        @JvmStatic
        fun mapConfigs(ads: List<AdsData>): Any = ArrayList(ads)

        /** Midrolls are on for a channel that the config lists at least once */
        @JvmStatic
        fun mapMidrollCount(count: Long): Any = count > 0

        /** Each channel of the packs, with its pack */
        @JvmStatic
        fun mapConfigList(packs: List<PackData>): Any = packs.flatMap { pack -> pack.channels.map { PacksChannelData(pack.id, it) } }

        /**
         * The config table keeps one row under this id, which replace overwrites on each load.
         */
        private const val CONFIG_ID = 1L
        /**
         * The ad getters compare these with AdsData.type.
         */
        private const val PREROLL = "preroll"
        private const val MIDROLL = "midroll"
        private const val BANNER = "banner"
    }
}
