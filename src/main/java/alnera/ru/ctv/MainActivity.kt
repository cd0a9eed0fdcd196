package alnera.ru.ctv

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import alnera.ru.common.DomainModule

/** The program's start: it shows the screen whose fragments go into R.id.fragment_container. */
class MainActivity : FragmentActivity() {

    /** The domain's repositories and use cases; making them loads the config and the playlist */
    lateinit var domain: DomainModule

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        domain = DomainModule(this)
    }
}
