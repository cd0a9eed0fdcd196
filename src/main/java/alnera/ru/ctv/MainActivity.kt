package alnera.ru.ctv

import android.os.Bundle
import androidx.fragment.app.FragmentActivity

/** The program's start: it shows the screen whose fragments go into R.id.fragment_container. */
class MainActivity : FragmentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
    }
}
