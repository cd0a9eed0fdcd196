package alnera.ru.ctv

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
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

    /** Casting the current channel to a cast device. */
    val castLegacy = CastLegacy(CastPlayer())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        midRollManager = MidRollManager(this)
        adsRepositoryManager = RepositoryManager((application as App).adsDatabase)
        domain = DomainModule(this)
    }
}
