/*
 * Follows one AppLovin banner that BannersManager makes for a single banner block. It goes from
 * placement in a row through load, display, click, failure and hide. The manager keeps the lists
 * that the banner's callbacks fill: loaded banners, shown and clicked blocks, and the width freed
 * on failure. The activity is built without setup, and the banner gets a parent row measured by
 * hand.
 */
package ru.alnera.ads.banners

import android.view.View
import android.view.View.MeasureSpec
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAdView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ru.alnera.ads.models.adsdata.BannerBlock
import ru.alnera.ads.utils.BannerSize

/** The banners that the manager makes for its banner blocks: placed, loaded, shown, failed and hidden. */
@RunWith(RobolectricTestRunner::class)
class BannersManagerTest {

    @Test
    fun applovinBannerLoadsShowsAndGivesBackItsRoomWhenItFails() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).get()
        val manager = BannersManager(activity, BannerSize(0.0, 1.5))
        manager.bannersData = listOf(BannerBlock("unit-1"))
        // Setting bannersData makes one banner per block; single fails unless there is exactly
        // one.
        val banner = manager.banners.single()
        val adView = banner.getView() as MaxAdView
        assertEquals("unit-1", adView.adUnitId)

        // Measured exactly at 600 by 50, so the row has a width for the banner to fit into.
        val row = RelativeLayout(activity).apply {
            measure(MeasureSpec.makeMeasureSpec(600, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(50, MeasureSpec.EXACTLY))
        }
        banner.addBannerToView(row, 20)
        val bannerView = adView.parent as View
        // The banner's wrapper stays hidden until onLoaded.
        assertEquals(View.GONE, bannerView.visibility)

        banner.onLoaded()
        assertEquals(View.VISIBLE, bannerView.visibility)
        assertSame(banner, manager.loadedBanners.single())

        val ad = object : MaxAd {}
        // The listener's display and click callbacks append the block to shownBlocks and
        // clickedBlocks.
        adView.listener.onAdDisplayed(ad)
        adView.listener.onAdClicked(ad)
        assertEquals(listOf(BannerBlock("unit-1")), manager.shownBlocks)
        assertEquals(listOf(BannerBlock("unit-1")), manager.clickedBlocks)

        // 600 wide less the 20 margin fits the full 320 * 1.5 dp that the banner reserved.
        adView.listener.onAdLoadFailed("unit-1", object : MaxError {})
        // A failed load frees the 480 width, takes the banner off the loaded list and detaches the
        // ad view.
        assertEquals(480, manager.freedWidth)
        assertEquals(480.0, banner.getBannerMaxWidth(), 0.0)
        assertTrue(manager.loadedBanners.isEmpty())
        assertNull(adView.parent)

        adView.listener.onAdHidden(ad)
        // Hiding destroys the ad view, and the wrapper stays gone.
        assertTrue(adView.destroyed)
        assertEquals(View.GONE, bannerView.visibility)
    }
}
