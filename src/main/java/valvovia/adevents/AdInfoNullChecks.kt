package valvovia.adevents

import com.ironsource.od
import com.unity3d.mediation.LevelPlayAdInfo

/** No-op defaults; only the non-null parameters are checked. */
object AdInfoNullChecks {
    /**
     * Nothing is checked here because the only parameter is nullable.
     */
    @JvmStatic
    fun ignoreOd(event: od?) {
    }

    @JvmStatic
    fun checkOdAdInfo(event: od?, adInfo: LevelPlayAdInfo) {
    }
}
