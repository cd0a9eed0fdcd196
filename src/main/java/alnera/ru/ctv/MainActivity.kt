package alnera.ru.ctv

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import alnera.ru.ctv.Cast.CastLegacy
import com.google.android.exoplayer2.ext.cast.CastPlayer

/** The program's start: it shows the screen whose fragments go into R.id.fragment_container. */
class MainActivity : FragmentActivity() {

    /** Casting the current channel to a cast device. */
    val castLegacy = CastLegacy(CastPlayer())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
    }
}
