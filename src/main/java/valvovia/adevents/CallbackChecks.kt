package valvovia.adevents

import com.ironsource.te
import com.ironsource.ue

/** No-op default; only the non-null parameters are checked. */
object CallbackChecks {
    /**
     * Empty body; a null handler passed from Java throws NullPointerException before it runs.
     */
    @JvmStatic
    fun requireHandler(adProvider: te?, handler: ue) {
    }
}
