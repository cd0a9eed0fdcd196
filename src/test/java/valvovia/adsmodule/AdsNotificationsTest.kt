/*
 * Registers two callbacks on an ads module and runs three notifications through their dispatch
 * steps. The test checks that every callback hears each notification in order, and that the
 * request-limit notice ends loading.
 */
package valvovia.adsmodule

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import tv.alnera.adsmodule.AdsModule
import tv.alnera.adsmodule.netwoking.ResponseData

/** The ads module's notifications reach each registered callback. */
class AdsNotificationsTest {
    @Test
    fun notifiesEachCallbackAndEndsTheLoadOnRequestLimit() = runBlocking {
        val heard = mutableListOf<String>()
        val module = AdsModule()
        // Two callbacks, so each notification must appear twice in a row.
        repeat(2) {
            module.addCallback(object : AdsModule.AdsCallback {
                override fun adsError(type: Int, code: Int, message: String) { heard += "$type $code $message" }
                override fun adsNotLoaded(type: Int, code: Int, responseData: ResponseData) { heard += "$type $code ${responseData.code}" }
            })
        }
        module.isLoading = true
        // An exception with no message shows up as the text null.
        NotifyAdsError(module, 1, 2, Exception()).dispatch()
        NotifyAdsNotLoaded(module, 3, 4, ResponseData(204, null)).dispatch()
        // The request-limit notice reaches the error callback with a fixed message and clears the
        // isLoading flag that was set above.
        NotifyRequestLimitExceeded(module, 5, 6).dispatch()
        assertEquals(listOf("1 2 null", "1 2 null", "3 4 204", "3 4 204", "5 6 request limit exceeded", "5 6 request limit exceeded"), heard)
        assertFalse(module.isLoading)
    }
}
