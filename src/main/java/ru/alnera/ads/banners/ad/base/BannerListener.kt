package ru.alnera.ads.banners.ad.base

import com.yandex.mobile.ads.common.ImpressionData
import ru.alnera.ads.models.adsdata.BannerBlock

/** What a banner reports about its banner block. */
interface BannerListener {
    fun sendReceived(banner: AbstractBanner, bannerBlock: BannerBlock)

    /** The banner did not load; [width] is the room that it had reserved. */
    fun sendBadReceived(width: Int, bannerBlock: BannerBlock)

    fun sendShowAds(bannerBlock: BannerBlock)

    fun sendMoreDetails(bannerBlock: BannerBlock)

    fun onImpression(impressionData: ImpressionData, bannerBlock: BannerBlock)
}
