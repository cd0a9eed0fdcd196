package alnera.ru.ctv

import alnera.ru.ctv.Advert.AndroidAdsManager
import alnera.ru.ctv.ui.fragments.sidebar.SidebarFragment
import alnera.ru.ctv.ui.player.core.LimexPlayer
import alnera.ru.ctv.ui.fragments.viewmodels.MainViewModel
import alnera.ru.ctv.ui.fragments.viewmodels.SidebarViewModel
import alnera.ru.ctv.ui.fragments.viewmodels.VideoViewModel
import alnera.ru.ctv.ui.fragments.viewmodels.appViewModelFactory
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import alnera.ru.common.DomainModule
import alnera.ru.ctv.Cast.CastLegacy
import com.google.android.exoplayer2.ext.cast.CastPlayer
import ru.alnera.ads.RepositoryManager
import ru.alnera.ads.slots.midroll.MidRollManager

/** The program's start: it shows the screen whose fragments go into R.id.fragment_container. */
class MainActivity : FragmentActivity() {

    /** The ads module's midroll slot, over the screen */
    lateinit var midRollManager: MidRollManager

    /** The ads module's repositories, over the ads database that the application opened */
    lateinit var adsRepositoryManager: RepositoryManager

    /** The domain's repositories and use cases; making them loads the config and the playlist */
    lateinit var domain: DomainModule
    val adsManager = AndroidAdsManager()
    val viewModelFactory by lazy { appViewModelFactory(domain) }

    /** The player's core: it plays the channel that the start or a push opens */
    val player = LimexPlayer()

    /** Casting the current channel to a cast device. */
    val castLegacy = CastLegacy(CastPlayer())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        midRollManager = MidRollManager(this)
        adsRepositoryManager = RepositoryManager((application as App).adsDatabase)
        domain = DomainModule(this)
        ViewModelProvider(this, viewModelFactory)[MainViewModel::class.java].openData.observe(this, player::handleOpenData)
        ViewModelProvider(this, viewModelFactory)[VideoViewModel::class.java]
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(R.id.fragment_container, SidebarFragment()).commit()
        }
        domain.configUseCase.getBanners().observe(this) { adsManager.onLoaded(bannersEnabled = it.isNotEmpty()) }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        ViewModelProvider(this, viewModelFactory)[SidebarViewModel::class.java].onPush(intent)
    }
}
