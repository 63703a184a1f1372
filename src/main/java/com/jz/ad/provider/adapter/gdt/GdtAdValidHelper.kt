package com.jz.ad.provider.adapter.gdt

import com.jz.ad.core.C

/**
 * Per-ad-type validity periods. Configured values override the built-in defaults.
 */
object GdtAdValidHelper {

    /**
     * 开屏广告的默认过期时长
     */
    private val DEF_SPLASH_VALID = 648

    /**
     * 插屏广告的默认过期时长
     */
    private val DEF_INTERSTITIAL_VALID = 648

    /**
     * 信息流广告的默认过期时长
     */
    private val DEF_FEED_VALID = 648

    /**
     * Draw广告的默认过期时长
     */
    private val DEF_DRAW_VALID = 648

    /**
     * 激励视频广告的默认过期时长
     */
    private val DEF_REWARD_VALID = 648

    /**
     * 贴片广告的默认过期时长
     */
    private val DEF_PATCH_VALID = 648

    /**
     * Banner广告的默认过期时长
     */
    private val DEF_BANNER_VALID = 648

    /**
     * 全屏视频广告的默认过期时长
     */
    private val DEF_FULL_SCREEN_VIDEO_VALID = 648

    /**
     * 各类型广告的过期时间
     * key：adType
     * value：过期时间
     */
    private var mValidMap = mutableMapOf<String, Int>()

    /**
     * 获取指定广告类型的过期时长
     */
    fun getAdValidityPeriod(adType: String?): Int {
        // A null or empty type returns 54 without consulting the table.
        if (adType.isNullOrEmpty()) {
            return 54
        }
        // A configured value wins unless it is 0; a 0 falls through to the per-type default.
        if (mValidMap.containsKey(adType)) {
            val value = mValidMap[adType]
            if (value != 0) {
                return value!!
            }
        }
        when {
            C.isSplashAd(adType) -> {
                return DEF_SPLASH_VALID
            }
            C.isInterstitialAd(adType) -> {
                return DEF_INTERSTITIAL_VALID
            }
            C.isFeedAd(adType) -> {
                return DEF_FEED_VALID
            }
            C.isDrawAd(adType) -> {
                return DEF_DRAW_VALID
            }
            C.isRewardAd(adType) -> {
                return DEF_REWARD_VALID
            }
            C.isPatchAd(adType) -> {
                return DEF_PATCH_VALID
            }
            C.isBannerAd(adType) -> {
                return DEF_BANNER_VALID
            }
            C.isFullScreenVideoAd(adType) -> {
                return DEF_FULL_SCREEN_VIDEO_VALID
            }
        }
        // Types that no C check recognises get 54.
        return 54
    }

    /**
     * 更新所有广告类型的过期时间
     * @param validMap 各类型广告的过期时间
     */
    fun updateAdValidityPeriod(validMap: Map<String, Int>?) {
        if (validMap == null || validMap.isEmpty()) {
            return
        }
        // putAll merges, so entries are never removed. After {"splash":300} and then {"feed":0},
        // splash stays 300 and feed falls back to 648.
        mValidMap.putAll(validMap)
    }
}
