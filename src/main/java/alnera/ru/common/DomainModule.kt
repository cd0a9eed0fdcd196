/*
 * Builds the app's domain graph from one activity: the database that App opened, a private
 * "presets" preferences file and an AppApi feed the repositories, and the repositories and earlier
 * use cases feed the later use cases. Kotlin runs property initializers and the init block in the
 * order they are written, so each value may only take the ones declared above it, and init, coming
 * last, sees all of them. At the end it starts the ads and midroll config reads, pushes what the
 * start opens into openData, and loads the config and sends the profile on an IO coroutine.
 * Screens reach its repositories and use cases through MainActivity's domain property.
 */
package alnera.ru.common

import android.content.Context
import android.content.pm.PackageManager
import androidx.fragment.app.FragmentActivity
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import alnera.ru.api.AppApi
import alnera.ru.common.billing.BillingRepository
import alnera.ru.common.usecases.config.LoadConfigUseCase
import alnera.ru.ctv.App
import alnera.ru.data.repository.CategoriesRepositoryImpl
import alnera.ru.data.repository.FavouritesRepositoryImpl
import alnera.ru.data.repository.PlaylistRepositoryImpl
import alnera.ru.data.repository.config.ConfigRepositoryImpl
import alnera.ru.domain.PresetsRepository
import alnera.ru.domain.StatisticSingleton
import alnera.ru.domain.config.ConfigUseCase
import alnera.ru.domain.models.ConditionsData
import alnera.ru.domain.models.OpenData
import alnera.ru.domain.usecases.ChannelListUseCase
import alnera.ru.domain.usecases.KidsModeUseCase
import alnera.ru.domain.nsk.NskUseCase
import alnera.ru.domain.usecases.onboarding.RegionDialogUseCase
import alnera.ru.domain.vitrina.VitrinaUseCase
import alnera.ru.domain.usecases.LastViewedChannelUseCase
import alnera.ru.domain.usecases.OpenFirstChannelUseCase
import alnera.ru.domain.usecases.PoliciesUseCase
import alnera.ru.domain.usecases.PremiumIconUseCase
import alnera.ru.domain.usecases.PushUseCase
import alnera.ru.domain.usecases.RegionsUseCase
import alnera.ru.domain.usecases.ReturnFromKidsUseCase
import alnera.ru.domain.usecases.SendProfileUseCase
import alnera.ru.domain.usecases.StartAppUseCase
import alnera.ru.domain.utils.ads.AdsDataManager
import alnera.ru.domain.utils.ads.MidrollDataManager
import alnera.ru.domain.utils.models.Configuration
import alnera.ru.epg.repository.EpgRepository

/** The domain's repositories and use cases, made at the program's start, which then loads the config and the playlist. */
class DomainModule(activity: FragmentActivity) {
    /**
     * The cast requires the activity's application to be App; Application.onCreate runs before any
     * activity is made, so the lateinit database is already set here.
     */
    val database = (activity.application as App).database
    private val prefs = activity.getSharedPreferences("presets", Context.MODE_PRIVATE)
    /**
     * AppApi takes its server address from the system property app.server.url and falls back to
     * the server_url string resource.
     */
    private val api = AppApi(activity)

    val presetsRepository = PresetsRepository(prefs)
    val configRepository = ConfigRepositoryImpl(api, database, presetsRepository)
    val favouritesRepository = FavouritesRepositoryImpl(database.favouritesDao())
    val playlistRepository = PlaylistRepositoryImpl(api, database, presetsRepository, favouritesRepository)
    val billingRepository = BillingRepository(database.billingDao())
    val categoriesRepository = CategoriesRepositoryImpl(database)
    /**
     * Package name, version name, and whether the device has the leanback (TV) feature;
     * runCatching turns a failing lookup into null, so the version name becomes "".
     */
    val conditionsData = ConditionsData(
        activity.packageName,
        runCatching { activity.packageManager.getPackageInfo(activity.packageName, 0).versionName }.getOrNull() ?: "",
        activity.packageManager.hasSystemFeature(PackageManager.FEATURE_LEANBACK),
    )
    val statisticSingleton = StatisticSingleton()

    val configUseCase = ConfigUseCase(configRepository)
    val loadConfigUseCase = LoadConfigUseCase(configRepository, playlistRepository, billingRepository)
    val regionsUseCase = RegionsUseCase(configRepository, presetsRepository, configUseCase)
    /**
     * isO3Language gives the three-letter code of the default locale, for example "rus" for
     * Russian; it is read once here, so a later change of locale is not seen.
     */
    val sendProfileUseCase = SendProfileUseCase(regionsUseCase, presetsRepository, statisticSingleton, conditionsData, Locale.getDefault().isO3Language)
    val premiumIconUseCase = PremiumIconUseCase(configRepository, conditionsData)
    val policiesUseCase = PoliciesUseCase(configRepository)
    val openFirstChannelUseCase = OpenFirstChannelUseCase(presetsRepository, playlistRepository)
    val lastViewedChannelUseCase = LastViewedChannelUseCase(presetsRepository, playlistRepository, openFirstChannelUseCase)
    val pushUseCase = PushUseCase(presetsRepository, playlistRepository)
    /**
     * splitPlayer is on only for a screen at least 600dp at its smallest width that is not a TV: a
     * tablet of 800dp without leanback gets true, a TV of 960dp with leanback gets false, a phone
     * of 411dp gets false.
     */
    val startAppUseCase = StartAppUseCase(
        pushUseCase, presetsRepository, lastViewedChannelUseCase, openFirstChannelUseCase,
        Configuration(splitPlayer = activity.resources.configuration.smallestScreenWidthDp >= 600 && !conditionsData.tvMode),
    )
    val returnFromKidsUseCase = ReturnFromKidsUseCase(openFirstChannelUseCase, presetsRepository, playlistRepository)
    val kidsModeUseCase = KidsModeUseCase(playlistRepository)
    val channelListUseCase = ChannelListUseCase(playlistRepository, presetsRepository)
    val regionDialogUseCase = RegionDialogUseCase(regionsUseCase)
    val nskUseCase = NskUseCase(database.playlistDao())
    val vitrinaUseCase = VitrinaUseCase(database.playlistDao(), configUseCase)
    val epgRepository = EpgRepository(api, database.epgCacheDao())

    val adsDataManager = AdsDataManager()
    val midrollDataManager = MidrollDataManager()

    /** What the start opens, once the playlist allows, and then what a push opens */
    val openData: BehaviorSubject<OpenData> = BehaviorSubject.create()
    /**
     * Holds the ads config subscription and the start-app subscription made in init.
     */
    val disposables = CompositeDisposable()

    init {
        configUseCase.getAdsData(adsDataManager, disposables)
        configUseCase.getMidrollsData(midrollDataManager)
        // The empty error handler drops a failing start stream quietly; RxJava without an onError
        // handler would pass the error on as unhandled.
        disposables.add(startAppUseCase.get(activity.intent).subscribe({ openData.onNext(it) }, {}))
        // Runs on IO threads, off the main thread; runCatching lets a failed config load still go
        // on to send the profile.
        CoroutineScope(SupervisorJob() + Dispatchers.IO).launch {
            runCatching { loadConfigUseCase() }
            sendProfileUseCase.send(presetsRepository.getProfileType(), false)
        }
    }
}
