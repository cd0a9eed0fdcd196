/*
 * Places a banner inside a host RelativeLayout and turns ad network events into BannerListener
 * calls. addBannerToView must run after the host has been measured. It adds a blank spacer view,
 * sized to the space the banner may take, plus a hidden container holding the subclass's getView.
 * It stores the spacer width in wMinus. Subclasses call the on* hooks: onLoaded shows the
 * container, notLoaded reports wMinus and collapses both views to zero width, and onClosed hides
 * both.
 */
package ru.alnera.ads.banners.ad.base

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import com.yandex.mobile.ads.common.ImpressionData
import ru.alnera.ads.models.adsdata.BannerBlock
import ru.alnera.ads.utils.AdsLogger
import ru.alnera.ads.utils.BannerSize
import ru.alnera.ads.utils.PxToDp

@Suppress("deprecation", "DEPRECATION")
abstract class AbstractBanner(
    val appCompatActivity: AppCompatActivity,
    val bannerSize: BannerSize,
    val bannerBlock: BannerBlock
) {
    var bannerListener: BannerListener? = null
    /**
     * The space reserved by the last addBannerToView, reported by notLoaded so the listener knows
     * how much width was freed.
     */
    private var wMinus = 0

    /**
     * The spacer's generated id is exposed through getViewId, so other views can be placed END_OF
     * it.
     */
    private val fakeBannerView = View(appCompatActivity).apply {
        id = View.generateViewId()
    }

    private val bannerView = RelativeLayout(appCompatActivity).apply {
        id = View.generateViewId()
        // Stays GONE until onLoaded, so an unloaded banner takes up no space.
        visibility = View.GONE
    }


    private fun addFakeView(
        rl: RelativeLayout,
        width: Int,
        height: Int,
        secondViewId: Int? = null
    ) {
        val fakeParams = RelativeLayout.LayoutParams(
            width,
            height
        ).apply {
            // When given, secondViewId makes the view sit right after that sibling in the
            // RelativeLayout.
            secondViewId?.let { addRule(RelativeLayout.END_OF, secondViewId) }
        }
        fakeBannerView.layoutParams = fakeParams

        rl.addView(fakeBannerView)
    }

    fun addBannerToView(
        relativeLayout: RelativeLayout,
        margin: Int,
        secondViewId: Int? = null
    ) {
        // This reads measuredWidth, so it is 0 if the host has not been measured yet.
        val width = relativeLayout.measuredWidth
        val realMin = PxToDp.convert(appCompatActivity, 320)
        val bannerHeight = PxToDp.convert(appCompatActivity, 50)

        val realMax = (realMin * bannerSize.max).toInt()

        // Example: realMin 320 and bannerSize.max 1.5 give realMax 480. With width 600 and margin
        // 200, the free space is 400, which is below 480, so the layout counts as small.
        val isSmallSize = (width - margin < realMax)

        // The fake view takes the banner's full width unless the free space is smaller
        val fakeWidth = if (isSmallSize) width - margin else realMax
        wMinus = fakeWidth

        addFakeView(relativeLayout, fakeWidth, bannerHeight, secondViewId)

        if (isSmallSize) {
            // Continuing the example, the host becomes 480 - 400 + 600 = 680 wide, so the full
            // realMax spacer fits past the margin.
            relativeLayout.layoutParams =
                LinearLayout.LayoutParams(realMax - (width - margin) + width, bannerHeight)
        }

        // Expanded, this holds only when realMin + realMax + 2*margin > 2*width. That needs
        // realMin > realMax, so bannerSize.max must be below 1. Example: realMin 320, realMax 160,
        // width 200, margin 10 gives 160 - 190 + 10 + 320 = 300 > 200, so the host is set to 320.
        if (realMax - (width - margin) + margin + realMin > width && !isSmallSize) {
            relativeLayout.layoutParams = LinearLayout.LayoutParams(realMin, bannerHeight)
        }

        // The container is always realMin wide, whatever the spacer width, and is anchored to the
        // same sibling.
        val bannerParams = RelativeLayout.LayoutParams(
            realMin,
            bannerHeight
        ).apply {
            secondViewId?.let { addRule(RelativeLayout.END_OF, secondViewId) }
        }
        bannerView.layoutParams = bannerParams
        bannerView.addView(getView())

        relativeLayout.addView(bannerView)
    }

    fun getViewId(): Int {
        return fakeBannerView.id
    }

    abstract fun loadBanner()

    abstract fun getView(): View

    fun getBannerMinWidth() = PxToDp.convert(appCompatActivity, 320).toDouble() * bannerSize.min

    fun getBannerMaxWidth() = PxToDp.convert(appCompatActivity, 320).toDouble() * bannerSize.max

    fun notLoaded() {
        AdsLogger.e("ads_banner_tag", "notLoaded $bannerBlock")
        bannerListener?.sendBadReceived(wMinus, bannerBlock)
        // Widths are set on the existing params without requestLayout. The zero width shows only
        // once something else triggers a new layout pass.
        fakeBannerView.layoutParams?.width = 0
        bannerView.removeAllViews()
        bannerView.layoutParams?.width = 0
    }

    fun onClicked() {
        AdsLogger.i("ads_banner_tag", "onClicked $bannerBlock")
        bannerListener?.sendMoreDetails(bannerBlock)
    }

    fun onClosed() {
        AdsLogger.i("ads_banner_tag", "onClosed $bannerBlock")
        bannerView.visibility = View.GONE
        fakeBannerView.visibility = View.GONE
    }

    fun onImpressionData(impressionData: ImpressionData?) {
        impressionData?.let {
            bannerListener?.onImpression(it, bannerBlock)
        } ?: AdsLogger.w("ads_banner_tag", "onImpression nullable data")
    }


    fun onLoaded() {
        AdsLogger.i("ads_banner_tag", "onLoaded $bannerBlock")
        bannerView.visibility = View.VISIBLE

        bannerListener?.sendReceived(this, bannerBlock)
    }

    fun onShowed() {
        AdsLogger.v("ads_banner_tag", "onShowed $bannerBlock")
        bannerListener?.sendShowAds(bannerBlock)
    }
}
