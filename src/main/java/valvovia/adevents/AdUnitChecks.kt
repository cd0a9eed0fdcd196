package valvovia.adevents

import com.ironsource.m2
import com.ironsource.t1

/** No-op defaults; only the non-null parameters are checked. */
object AdUnitChecks {
    /**
     * Accepts null and has no effect; no argument is checked.
     */
    @JvmStatic
    fun ignore(isAdUnitEvent: m2?) {
    }

    @JvmStatic
    fun checkAdUnitCallback(isAdUnitEvent: m2?, adUnitCallback: t1) {
    }
}
