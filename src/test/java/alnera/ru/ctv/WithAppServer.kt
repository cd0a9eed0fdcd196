package alnera.ru.ctv

import alnera.ru.api.AppApi
import alnera.ru.domain.usecases.SendProfileUseCase
import android.os.Looper
import android.view.View
import appserver.AppServer
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Runs what the main looper holds. */
fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** Runs the main looper until the condition holds; fails after 10 s. */
fun await(condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        idle()
        Thread.sleep(20)
    }
}

private val eventWasSent = SendProfileUseCase::class.java.getDeclaredField("eventWasSent").apply { isAccessible = true }

/** A new start of the app's process, whose profile statistics are sent once a process */
fun newProcess() = eventWasSent.setBoolean(null, false)

/** The start's channel plays: its preroll shows and closes */
fun MainActivity.closePreroll() {
    await { mainAdsManager.currentDataSlot == "preroll" }
    mainAdsManager.preRollManager!!.close()
}

/** The replacement app server, which the app's base URL setting points at for the length of each test. */
abstract class WithAppServer {
    protected val server: AppServer = AppServer().start().also { System.setProperty(AppApi.BASE_URL_SETTING, it.baseUrl) }

    init {
        newProcess()
    }

    @After
    fun stopServer() {
        System.clearProperty(AppApi.BASE_URL_SETTING)
        server.stop()
    }
}

/** MainActivity, started against the replacement app server before each test. */
abstract class WithMainActivity : WithAppServer() {
    protected lateinit var controller: ActivityController<MainActivity>
    protected val activity: MainActivity get() = controller.get()

    @Before
    fun startActivity() {
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
    }

    /** The next start of the app, in a new process, once this process has sent its profile statistics */
    protected fun restart(): MainActivity {
        await { eventWasSent.getBoolean(null) }
        newProcess()
        return Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }
    }

    /** The fragment in the screen's container. */
    protected fun shown() = activity.supportFragmentManager.findFragmentById(R.id.fragment_container)

    protected fun click(id: Int) {
        activity.requireViewById<View>(id).performClick()
        idle()
    }
}
