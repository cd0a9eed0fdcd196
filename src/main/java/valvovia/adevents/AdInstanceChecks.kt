/*
 * Gives fullscreen, banner and native ad instances one static entry point each. All three bodies
 * are empty, so a call returns with no effect.
 */
package valvovia.adevents

import com.ironsource.id
import com.ironsource.j0
import com.ironsource.x5
import com.ironsource.xm

/** No-op defaults; only the non-null parameters are checked. */
object AdInstanceChecks {
    @JvmStatic
    fun checkFullscreenAd(instance: j0?, fullscreenAdInstance: id) {
    }

    @JvmStatic
    fun checkBannerAd(instance: j0?, bannerAdInstance: x5) {
    }

    @JvmStatic
    fun checkNativeAd(instance: j0?, nativeAdInstance: xm) {
    }
}
