/*
 * Offers static entry points for one waterfall instance and for a whole waterfall with its winner.
 * Both bodies are empty. operationKey may be null.
 */
package valvovia.adevents

import com.ironsource.a0
import com.ironsource.qk
import com.ironsource.xo

/** No-op defaults; only the non-null parameters are checked. */
object WaterfallChecks {
    @JvmStatic
    fun checkInstance(
        adFormat: xo?,
        instance: a0,
        operationKey: String?,
        publisherDataHolder: qk,
    ) {
    }

    @JvmStatic
    fun checkWaterfall(
        adFormat: xo?,
        waterfallInstances: List<*>,
        winnerInstance: a0,
    ) {
    }
}
