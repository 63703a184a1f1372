/*
 * Supplies a platform's slots by format; getSlot maps an ad type through
 * AdManager2.getSourceByAdType to one of the format constants.
 */
package com.jz.jzdj.ad.core

interface AdSlotRegistry {

    companion object {
        const val adBanner = "ad_banner"
        const val adReward = "ad_reward"
        const val adFeed = "ad_feed"
        const val adFullscreen = "ad_fullscreen"
        const val adSplash = "ad_splash"
        const val adDraw = "ad_draw"
    }

    fun getSplashSlot(): AdSlot2
    fun getFeedSlot(): AdSlot2
    fun getRewardSlot(): AdSlot2

    // 按广告类型查找对应的广告位
    fun getSlot(adType: String): AdSlot2? {
        // For example, a source of "ad_feed" returns getFeedSlot(); "ad_banner" has no branch, so
        // it and any unknown source return null.
        return when (AdManager2.getSourceByAdType(adType)) {
            adSplash -> getSplashSlot()
            adFeed -> getFeedSlot()
            adReward -> getRewardSlot()
            adFullscreen -> getFullscreenSlot()
            adDraw -> getDrawSlot()
            else -> null
        }
    }

    fun getFullscreenSlot(): AdSlot2
    fun getDrawSlot(): AdSlot2
}
