package valvovia.adevents

import com.ironsource.n2
import com.unity3d.mediation.LevelPlayAdInfo

/** No-op default; only the non-null parameters are checked. */
object AdInfoChecks {
    /**
     * adInfo must be non-null when called from Java; rewardedVideoEvent may be null.
     */
    @JvmStatic
    fun checkAdInfo(rewardedVideoEvent: n2?, adInfo: LevelPlayAdInfo) {
    }
}
