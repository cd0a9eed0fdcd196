/*
 * Starts the main activity against a base URL taken from a system property and reads the vitrina
 * cache time from its config repository. With a running test server the first value is 3600. With
 * an address where nothing answers, the subscription ends with IllegalStateException.
 */
package valvovia.callbacks

import alnera.ru.api.AppApi
import alnera.ru.ctv.MainActivity
import appserver.AppServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.TimeUnit

/** The config subscription that the dispatcher starts brings the loaded config's values. */
@RunWith(RobolectricTestRunner::class)
class MultiDispatcherTest {
    /**
     * The property is set only while the activity is built and is cleared in finally, so a later
     * test does not inherit the URL even if setup throws.
     */
    private fun start(url: String) = try {
        System.setProperty(AppApi.BASE_URL_SETTING, url)
        Robolectric.buildActivity(MainActivity::class.java).setup().get().domain.configRepository
    } finally {
        System.clearProperty(AppApi.BASE_URL_SETTING)
    }

    @Test
    fun subscriptionGetsTheConfigsValues() {
        // The server is stopped in finally, so a failed assertion does not leave it running.
        val server = AppServer().start()
        try {
            val config = start(server.baseUrl)
            // The timeout makes a missing value fail the test after 10 s instead of blocking
            // forever.
            assertEquals(3600L, config.getVitrinaCacheTime().timeout(10, TimeUnit.SECONDS).blockingFirst())
        } finally {
            server.stop()
        }
    }

    @Test
    fun subscriptionFailsWhenNoConfigLoads() {
        val config = start("http://localhost:9/")
        // awaitDone bounds the wait, and the error must be IllegalStateException, not the
        // timeout's own exception.
        config.getVitrinaCacheTime().timeout(10, TimeUnit.SECONDS).test().awaitDone(10, TimeUnit.SECONDS)
            .assertError(IllegalStateException::class.java)
    }
}
