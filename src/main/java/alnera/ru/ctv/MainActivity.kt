package alnera.ru.ctv

import alnera.ru.ctv.Advert.AndroidAdsManager
import alnera.ru.ctv.ui.fragments.sidebar.SidebarFragment
import alnera.ru.ctv.ui.fragments.viewmodels.MainViewModel
import alnera.ru.ctv.ui.fragments.viewmodels.SidebarViewModel
import alnera.ru.ctv.ui.fragments.viewmodels.VideoViewModel
import alnera.ru.ctv.ui.fragments.viewmodels.appViewModelFactory
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import alnera.ru.common.DomainModule
import alnera.ru.ctv.Cast.CastLegacy
import alnera.ru.domain.models.playlist.ChannelData
import com.google.android.exoplayer2.MediaItem
import com.facebook.ads.a_2
import com.google.android.exoplayer2.ext.cast.CastPlayer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ru.alnera.ads.RepositoryManager
import ru.alnera.ads.TvisListener
import ru.alnera.ads.api.data.models.parsers.vitrina.DataForSocDemParser
import ru.alnera.ads.banners.BannersManager
import ru.alnera.ads.models.adsdata.BannerBlock
import ru.alnera.ads.slots.midroll.MidRollManager
import tv.alnera.hbb.ui.TvisPlayerFragment

/** The program's start: it shows the screen whose fragments go into R.id.fragment_container. */
class MainActivity : AppCompatActivity() {

    /** The ads module's midroll slot, over the screen */
    lateinit var midRollManager: MidRollManager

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

    /** Casting the current channel to a cast device. */
    val castLegacy = CastLegacy(CastPlayer())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        midRollManager = MidRollManager(this)
        adsManager.midRollManager = midRollManager
        adsRepositoryManager = RepositoryManager((application as App).adsDatabase)
        domain = DomainModule(this)
        ViewModelProvider(this, viewModelFactory)[MainViewModel::class.java]
        ViewModelProvider(this, viewModelFactory)[VideoViewModel::class.java]
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(R.id.fragment_container, SidebarFragment()).commit()
        }
        domain.configUseCase.getBanners().observe(this) {
            adsManager.onLoaded(bannersEnabled = it.isNotEmpty())
            bannersManager.bannersData = it.map { banner -> BannerBlock(banner.url) }
        }
        ViewModelProvider(this, viewModelFactory)[SidebarViewModel::class.java].channel.observe(this) { onChannelChanged(it) }
    }

    /** The current channel changed: a cast session plays it, and SocDem is asked about it */
    private fun onChannelChanged(channel: ChannelData) {
        castLegacy.setMediaItem(MediaItem.fromUri(channel.url))
        val adsServer = System.getProperty(ADS_SERVER_SETTING) ?: getString(R.string.ads_server_url)
        val socDem = DataForSocDemParser(getString(R.string.soc_dem_url, adsServer.trimEnd('/'), channel.id), getString(R.string.soc_dem_token))
        lifecycleScope.launch(Dispatchers.IO) { adsRepositoryManager.socDemRepository.onChannelChange(listOf(socDem), channel.id) }
    }

    /** Shows the TVis overlay over the channel */
    fun showTvis() {
        val fragment = TvisPlayerFragment()
        tvisFragment = fragment
        supportFragmentManager.beginTransaction().add(R.id.fragment_container, fragment).commitNow()
        tvisListener.onShow()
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
    }
}
