/*
 * Wraps an AppLovin MAX banner view as an AbstractBanner so the shared layout and listener code
 * can drive it. The constructor builds a fixed-size MaxAdView and routes its callbacks into the
 * base hooks: load success to onLoaded, load failure to notLoaded, display to onShowed, click to
 * onClicked, and collapse, hide or display failure to onClosed. loadBanner starts SDK
 * initialization, and the ad request is sent only from the initialization callback.
 */
package ru.alnera.ads.banners.ad.applovin

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAdView
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkConfiguration
import ru.alnera.ads.banners.ad.base.AbstractBanner
import ru.alnera.ads.models.adsdata.BannerBlock
import ru.alnera.ads.utils.AdsLogger
import ru.alnera.ads.utils.BannerSize
import ru.alnera.ads.utils.PxToDp

class ApplovinBanner(
    appCompatActivity: AppCompatActivity,
    bannerSize: BannerSize,
    bannerBlock: BannerBlock
) : AbstractBanner(
    appCompatActivity,
    bannerSize,
    bannerBlock
) {
    /**
     * Created once in init and never replaced, so getView always returns this same instance.
     */
    private val adView: MaxAdView
    private val applovinSdk = AppLovinSdk.getInstance(appCompatActivity)

    init {
        adView = MaxAdView(bannerBlock.code, appCompatActivity).apply {
            // These params set the ad's own size. addBannerToView gives the surrounding container
            // the same 320 by 50 size through PxToDp.convert.
            layoutParams = FrameLayout.LayoutParams(
                PxToDp.convert(appCompatActivity, 320),
                PxToDp.convert(appCompatActivity, 50)
            )

            setListener(object : MaxAdViewAdListener {
                override fun onAdExpanded(ad: MaxAd) {}

                override fun onAdCollapsed(ad: MaxAd) {
                    AdsLogger.i(msg = "ApplovinBanner onAdCollapsed for ${this@ApplovinBanner.hashCode()}")
                    onClosed()
                }

                override fun onAdDisplayed(ad: MaxAd) {
                    onShowed()
                }

                // Here destroy runs before onClosed, so the view is released as well as hidden. A
                // collapse or display failure only hides it.
                override fun onAdHidden(ad: MaxAd) {
                    AdsLogger.i(msg = "ApplovinBanner onAdHidden for ${this@ApplovinBanner.hashCode()}")
                    destroy()
                    onClosed()
                }

                override fun onAdClicked(ad: MaxAd) {
                    onClicked()
                }

                override fun onAdLoaded(ad: MaxAd) {
                    onLoaded()
                }

                // The failure reason is not used, and notLoaded zeroes the reserved widths.
                override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
                    notLoaded()
                }

                override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
                    AdsLogger.i(msg = "ApplovinBanner onAdDisplayFailed for ${this@ApplovinBanner.hashCode()}")
                    onClosed()
                }
            })
        }
    }

    fun destroy() {
        adView.destroy()
    }

    override fun getView(): View {
        return adView
    }

    override fun loadBanner() {
        // Calls initializeSdk on every load. The request is sent only from the callback, so loadAd
        // never runs before initialization reports back.
        applovinSdk.initializeSdk { onSdkInitialized(this, it) }
    }

    companion object {
        /**
         * The configuration is ignored, and the load goes ahead whatever it holds.
         */
        fun onSdkInitialized(banner: ApplovinBanner, configuration: AppLovinSdkConfiguration) {
            loadNow(banner)
        }

        private fun loadNow(banner: ApplovinBanner) {
            banner.adView.loadAd()
        }
    }
}
