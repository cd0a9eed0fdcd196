package alnera.ru.ctv

import alnera.ru.ctv.Advert.AndroidAdsManager
import alnera.ru.ctv.Billing.mvvm.Billing
import alnera.ru.ctv.ui.fragments.sidebar.SidebarFragment
import alnera.ru.ctv.ui.dialogs.LocationPermissionDialog
import alnera.ru.ctv.ui.dialogs.VPNNotificationDialog
import alnera.ru.ctv.VideoPlayer.Fragments.VideoFragment
import alnera.ru.ctv.ui.player.core.LimexPlayer
import alnera.ru.ctv.ui.fragments.viewmodels.MainViewModel
import alnera.ru.ctv.ui.fragments.viewmodels.SidebarViewModel
import alnera.ru.ctv.ui.fragments.viewmodels.VideoViewModel
import alnera.ru.ctv.ui.fragments.viewmodels.appViewModelFactory
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import alnera.ru.ctv.ui.player.controls.MiniMobilePlayerControls
import alnera.ru.common.models.epg.QueueChannelData
import valvovia.callbacks3.DispatchRunnable
import alnera.ru.ctv.ui.player.controls.MobilePlayerControls
import alnera.ru.ctv.ui.player.controls.PlayerControlsBar
import alnera.ru.ctv.ui.player.controls.TVPlayerControls
import alnera.ru.domain.models.OpenData
import nsk.ads.sdk.NskAds
import nsk.ads.sdk.library.adsmanagment.ads.adsmanagers.midroll.MidrollAdsManager
import valvovia.indexedcallbacks.BooleanActionTask
import valvovia.dispatch.SwitchDispatchFunction
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import alnera.ru.common.DomainModule
import alnera.ru.ctv.Cast.CastLegacy
import alnera.ru.domain.models.playlist.ChannelData
import com.google.android.exoplayer2.MediaItem
import com.facebook.ads.a_2
import com.google.android.exoplayer2.ext.cast.CastPlayer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import io.reactivex.schedulers.Schedulers
import ru.alnera.ads.RepositoryManager
import ru.alnera.ads.TvisListener
import ru.alnera.ads.events.typeslot.TypeSlotEvent
import ru.alnera.ads.slots.MainAdsManager
import ru.alnera.ads.api.data.models.parsers.vitrina.DataForSocDemParser
import ru.alnera.ads.banners.BannersManager
import ru.alnera.ads.models.adsdata.BannerBlock
import ru.alnera.ads.slots.midroll.MidRollManager
import tv.alnera.hbb.ui.TvisPlayerFragment

/** The program's start: it shows the screen whose fragments go into R.id.fragment_container. */
class MainActivity : AppCompatActivity() {

    /** The ads module's midroll slot, over the screen */
    lateinit var midRollManager: MidRollManager

    /** The ads module's slots around the video: preroll, postroll, pause-roll and exit-roll */
    lateinit var mainAdsManager: MainAdsManager

    /** Starts the midroll slot at the playing channel's midroll times */
    lateinit var midrollAdsManager: MidrollAdsManager

    /** The player's controls: TV's, a tablet's small player's, or a phone's */
    lateinit var playerControls: PlayerControlsBar

    /** Whether the player's controls show */
    val controlsVisible = MutableLiveData(false)

    /** The ads module's repositories, over the ads database that the application opened */
    lateinit var adsRepositoryManager: RepositoryManager

    /** The domain's repositories and use cases; making them loads the config and the playlist */
    lateinit var domain: DomainModule
    val adsManager = AndroidAdsManager()

    /** The ads module's banners, one for each banner block of the config */
    val bannersManager = BannersManager(this)

    /** The TVis overlay (the HbbTV player screen) while it shows over the channel */
    var tvisFragment: TvisPlayerFragment? = null
        private set

    /** Told by the TVis overlay that it shows, closes, fails or expands */
    val tvisListener: TvisListener = a_2(this, 14)
    val viewModelFactory by lazy { appViewModelFactory(domain) }

    /** The player's core: it plays the channel that the app opens */
    val player by lazy { LimexPlayer(this, domain.presetsRepository) }

    /** The user's subscriptions and their purchases (the billing service answers unpaid) */
    val billing = Billing()

    /** Casting the current channel to a cast device. */
    val castLegacy = CastLegacy(CastPlayer())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        midRollManager = MidRollManager(this)
        adsManager.midRollManager = midRollManager
        mainAdsManager = MainAdsManager(this)
        adsRepositoryManager = RepositoryManager((application as App).adsDatabase)
        domain = DomainModule(this)
        midrollAdsManager = MidrollAdsManager(midRollManager, domain.midrollDataManager)
        playerControls = when {
            domain.conditionsData.tvMode -> TVPlayerControls(this)
            resources.configuration.smallestScreenWidthDp >= 600 -> MiniMobilePlayerControls(this)
            else -> MobilePlayerControls(this)
        }
        addContentView(playerControls.view, BOTTOM_BAR)
        controlsVisible.observe(this, SwitchDispatchFunction(this, 13)::invoke)
        ViewModelProvider(this, viewModelFactory)[MainViewModel::class.java].openData.observe(this, ::onOpenData)
        ViewModelProvider(this, viewModelFactory)[VideoViewModel::class.java]
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(R.id.video_container, VideoFragment()).add(R.id.fragment_container, SidebarFragment()).commit()
            LocationPermissionDialog.showIfUnanswered(this)
            VPNNotificationDialog.showOnVpn(this)
        }
        domain.configUseCase.getBanners().observe(this) {
            adsManager.onLoaded(bannersEnabled = it.isNotEmpty())
            bannersManager.bannersData = it.map { banner -> BannerBlock(banner.url) }
        }
    }

    /** Every way of opening a channel meets here: it is the last viewed, and the player, the sidebar's title, the midroll schedule, cast and SocDem get it; it plays after its rolls */
    fun openChannel(channel: ChannelData) {
        // leaving a channel that plays shows its postroll, then the new channel's preroll (the config's target prerolls of a channel with its own ads pattern, else the default ones)
        val leaving = player.playWhenReady && player.mediaUri != null && player.mediaUri.toString() != channel.url
        val ads = domain.adsDataManager
        val prerolls = (if (ads.channelsPatterns.containsKey(channel.id.toString())) ads.targetPrerollList else emptyList()).ifEmpty { ads.defaultAdsList }
        val rolls = listOfNotNull(TypeSlotEvent.PostRoll.takeIf { leaving }, TypeSlotEvent.PreRoll.takeIf { prerolls.isNotEmpty() })
        domain.presetsRepository.setLastChannelId(channel.id.toString())
        player.open(channel, playWhenReady = rolls.isEmpty())
        ViewModelProvider(this, viewModelFactory)[SidebarViewModel::class.java].channel.value = channel
        midrollAdsManager.channelId = channel.id.toString()
        window.decorView.post(BooleanActionTask(midrollAdsManager, true, 23))
        onChannelChanged(channel)
        showCurrentProgramme(channel)
        showTvisFor(channel)
        // the rolls that the channel before still shows go without their steps
        closeRolls()
        playAfter(rolls)
    }

    /** The rolls around the channel that still show close without their steps (a roll opens nothing while another shows) */
    fun closeRolls() {
        for (roll in listOfNotNull(mainAdsManager.preRollManager, mainAdsManager.postRollManager, mainAdsManager.pauseRollManager)) {
            roll.onClosed = null
            roll.close()
        }
    }

    /** The rolls open one at a time, each once the one before closes (a roll opens nothing while another shows); then the channel plays */
    private fun playAfter(rolls: List<TypeSlotEvent>) {
        if (rolls.isEmpty()) return player.exoPlayer.play()
        val roll = if (rolls[0] == TypeSlotEvent.PostRoll) mainAdsManager.postRollManager else mainAdsManager.preRollManager ?: return playAfter(rolls.drop(1))
        roll.onClosed = { playAfter(rolls.drop(1)) }
        mainAdsManager.openSlot(mainAdsManager.nskAds ?: NskAds(), rolls[0])
    }

    /** The channel's programme that plays now goes to a tablet's small player's controls */
    private fun showCurrentProgramme(channel: ChannelData) {
        val controls = playerControls as? MiniMobilePlayerControls ?: return
        domain.epgRepository.getCurrentProgramme(QueueChannelData(channel.id.toLong(), channel.name)) { window.decorView.post(DispatchRunnable(controls, it, 15)) }
    }

    /** The current channel changed: a cast session plays it, and SocDem is asked about it */
    private fun onChannelChanged(channel: ChannelData) {
        castLegacy.setMediaItem(MediaItem.fromUri(channel.url))
        val adsServer = System.getProperty(ADS_SERVER_SETTING) ?: getString(R.string.ads_server_url)
        val socDem = DataForSocDemParser(getString(R.string.soc_dem_url, adsServer.trimEnd('/'), channel.id), getString(R.string.soc_dem_token))
        lifecycleScope.launch(Dispatchers.IO) { adsRepositoryManager.socDemRepository.onChannelChange(listOf(socDem), channel.id) }
    }

    /** Shows the TVis overlay over the channel, with the teletarget page [url] */
    fun showTvis(url: String) {
        val fragment = TvisPlayerFragment()
        fragment.url = url
        fragment.listener = tvisListener
        hideTvis(this)
        tvisFragment = fragment
        supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNowAllowingStateLoss()
        tvisListener.onShow()
    }

    /** What the start or a push opens: a channel opens; the subscriptions or nothing leave the channel as it is */
    private fun onOpenData(openData: OpenData) {
        openChannel(when (openData) {
            is OpenData.OpenFirstChannel -> openData.channel
            is OpenData.OpenLastChannel -> openData.channel
            is OpenData.OpenPushChannel -> openData.channel
            else -> return
        })
    }

    /** The channel's TVis overlay shows when the config gives it a teletarget page for the playlist's time zone */
    private fun showTvisFor(channel: ChannelData) {
        hideTvis(this)
        lifecycleScope.launch {
            val timeZone = runCatching { domain.database.playlistDao().getPlaylist().subscribeOn(Schedulers.io()).await().userTimeZone }.getOrNull()
            domain.adsDataManager.adsTeletargetList.firstOrNull { it.channelId == channel.id.toString() && "$timeZone" in it.timezone }?.let { showTvis(it.url) }
        }
    }

    private val video get() = supportFragmentManager.findFragmentById(R.id.video_container) as? VideoFragment

    /** A key goes to the video first (it counts the viewer's last key), then to the screen */
    override fun dispatchKeyEvent(event: KeyEvent) = video?.onKey(event) == true || super.dispatchKeyEvent(event)

    /** A touch: the video counts the viewer's last touch */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        video?.onTouch()
        return super.dispatchTouchEvent(event)
    }

    override fun onDestroy() {
        super.onDestroy()
        player.release()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        ViewModelProvider(this, viewModelFactory)[SidebarViewModel::class.java].onPush(intent)
    }

    companion object {
        /** The system property that points the ads module at another ads server (e.g. the local replacement) */
        const val ADS_SERVER_SETTING = "ads.server.url"

        /** Hides the TVis overlay, if it shows */
        @JvmStatic
        fun hideTvis(activity: MainActivity) {
            val fragment = activity.tvisFragment ?: return
            activity.tvisFragment = null
            activity.supportFragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
        }

        @JvmStatic
        fun getAdsManager(activity: MainActivity): AndroidAdsManager? = activity.adsManager

        /** The player's controls lie along the bottom of the screen */
        private val BOTTOM_BAR get() = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM)

        /** The player's controls show or hide, on the main thread */
        @JvmStatic
        fun onBooleanChanged(activity: MainActivity, visible: Boolean): Any {
            val index = when (activity.playerControls) {
                is TVPlayerControls -> 17
                is MobilePlayerControls -> 16
                else -> 15
            }
            activity.window.decorView.post(BooleanActionTask(activity.playerControls, visible, index))
            return Unit
        }
    }
}
