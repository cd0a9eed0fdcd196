/*
 * Throws an or built from the supplied IronSourceError when isSuccess is false. On success the
 * supplier never runs.
 */
package valvovia.adevents

import com.ironsource.lv
import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.or

object ErrorThrower {
    @JvmStatic
    fun throwIfNotSuccess(adEvent: lv?, isSuccess: Boolean, lazyError: () -> IronSourceError) {
        if (!isSuccess) {
            throw or(lazyError())
        }
    }
}
