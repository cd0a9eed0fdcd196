/*
 * Turns each list assigned to bannersData into loading banners, one per BannerBlock, with itself
 * as their listener. It then collects what the banners report: loaded banners are added, a failed
 * block's banners are dropped and its width is counted as freed, and shown blocks, clicked blocks
 * and impressions are appended. Nothing here empties these collections, so they keep their entries
 * across assignments.
 */
package ru.alnera.ads.banners

import androidx.appcompat.app.AppCompatActivity
import com.yandex.mobile.ads.common.ImpressionData
import ru.alnera.ads.banners.ad.applovin.ApplovinBanner
import ru.alnera.ads.banners.ad.base.AbstractBanner
import ru.alnera.ads.banners.ad.base.BannerListener
import ru.alnera.ads.models.adsdata.BannerBlock
import ru.alnera.ads.utils.BannerSize

/**
 * The ads module's banners: a banner for each banner block that it is handed, and what they report:
 * the banners that loaded, the room that failed ones gave back, the blocks shown and clicked and the
 * impressions.
 */
class BannersManager(
    private val activity: AppCompatActivity,
    private val bannerSize: BannerSize = BannerSize(0.0, 1.0),
) : BannerListener {
    var banners: List<AbstractBanner> = emptyList()
        private set
    val loadedBanners = mutableListOf<AbstractBanner>()
    val shownBlocks = mutableListOf<BannerBlock>()
    val clickedBlocks = mutableListOf<BannerBlock>()
    val impressions = mutableListOf<ImpressionData>()
    var freedWidth = 0
        private set

    /**
     * Elements that are not a BannerBlock are skipped: [block A, "x", block B] gives two banners,
     * and each starts loading as soon as it is built.
     */
    var bannersData: List<*> = emptyList<BannerBlock>()
        set(value) {
            field = value
            banners = value.filterIsInstance<BannerBlock>().map { block ->
                ApplovinBanner(activity, bannerSize, block).also {
                    it.bannerListener = this
                    it.loadBanner()
                }
            }
        }

    override fun sendReceived(banner: AbstractBanner, bannerBlock: BannerBlock) {
        loadedBanners += banner
    }

    override fun sendBadReceived(width: Int, bannerBlock: BannerBlock) {
        // BannerBlock is a data class, so every loaded banner whose block has the same code is
        // removed.
        loadedBanners.removeAll { it.bannerBlock == bannerBlock }
        // Adds up over failures: widths of 320 and 160 leave 480.
        freedWidth += width
    }

    override fun sendShowAds(bannerBlock: BannerBlock) {
        shownBlocks += bannerBlock
    }

    override fun sendMoreDetails(bannerBlock: BannerBlock) {
        clickedBlocks += bannerBlock
    }

    override fun onImpression(impressionData: ImpressionData, bannerBlock: BannerBlock) {
        impressions += impressionData
    }
}
