package valvovia.adevents

import com.ironsource.rj
import com.ironsource.y0

/** No-op default; only the non-null parameters are checked. */
object LoadParamChecks {
    /**
     * An empty loadParams map passes; only null adInstance or loadParams is rejected.
     */
    @JvmStatic
    fun checkLoadParams(adFormat: y0?, adInstance: rj, loadParams: Map<*, *>) {
    }
}
