/*
 * Holds the validity period for each OPPO ad type. The server can override periods per ad-type
 * key. Otherwise a built-in default is used, and every default here is 27. Updates merge into one
 * process-wide map that getAdValidityPeriod reads.
 */
package com.jz.ad.provider.adapter.oppo

import android.text.TextUtils
import com.jz.ad.core.C

object OppoAdValidHelper {

    /** 默认开屏广告有效期 */
    private const val DEF_SPLASH_VALID = 27
    /** 默认插屏广告有效期 */
    private const val DEF_INTERSTITIAL_VALID = 27
    /** 默认信息流广告有效期 */
    private const val DEF_FEED_VALID = 27
    /** 默认视频广告有效期 */
    private const val DEF_DRAW_VALID = 27
    /** 默认视频广告有效期 */
    private const val DEF_REWARD_VALID = 27
    /** 默认贴片广告有效期 */
    private const val DEF_PATCH_VALID = 27
    /** 默认横幅广告有效期 */
    private const val DEF_BANNER_VALID = 27
    /** 默认全屏视频广告有效期 */
    private const val DEF_FULL_SCREEN_VIDEO_VALID = 27

    /** 广告有效期使用map缓存 */
    private var mValidMap: MutableMap<String, Int> = mutableMapOf()

    /**
     * The lookup runs in order. A null or empty type gets the splash default. A cached non-zero
     * value wins next. Otherwise the default for the type's category is used. For example, a map
     * entry of 0 for a feed type is skipped and 27 is returned.
     */
    fun getAdValidityPeriod(adType: String?): Int {
        // 广告类型为空 或者 未缓存对应有效期时，返回默认的有效期
        if (TextUtils.isEmpty(adType)) return DEF_SPLASH_VALID
        // A stored 0 counts as unset, so the server cannot set a period of zero. The !! cannot
        // fail because the key is present and the map holds only non-null Ints.
        if (mValidMap.containsKey(adType) && mValidMap[adType] != 0) return mValidMap[adType]!!
        // 按照广告类型返回默认的有效期
        return when {
            // The !! is sound because isEmpty already returned early for null.
            C.isSplashAd(adType!!) -> {
                DEF_SPLASH_VALID
            }
            C.isInterstitialAd(adType) -> {
                DEF_INTERSTITIAL_VALID
            }
            C.isFeedAd(adType) -> {
                DEF_FEED_VALID
            }
            C.isDrawAd(adType) -> {
                DEF_DRAW_VALID
            }
            C.isRewardAd(adType) -> {
                DEF_REWARD_VALID
            }
            C.isPatchAd(adType) -> {
                DEF_PATCH_VALID
            }
            C.isBannerAd(adType) -> {
                DEF_BANNER_VALID
            }
            C.isFullScreenVideoAd(adType) -> {
                DEF_FULL_SCREEN_VIDEO_VALID
            }
            // 默认使用插屏广告的有效期
            else -> {
                DEF_INTERSTITIAL_VALID
            }
        }
    }

    fun updateAdValidityPeriod(validMap: MutableMap<String, Int>?) {
        if (validMap.isNullOrEmpty()) return
        // This merges rather than replaces. A repeated key takes the new value, and keys absent
        // from a later update keep their earlier values.
        mValidMap.putAll(validMap)
    }


}
