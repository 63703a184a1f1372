/*
 * Keeps validity periods per ad type, so that values pushed through updateAdValidityPeriod
 * override built-in defaults.
 */
package com.jz.ad.provider.adapter.csj

import android.text.TextUtils
import com.jz.ad.core.C

internal object CsjAdValidHelper {

    private const val DEF_SPLASH_VALID = 162
    private const val DEF_INTERSTITIAL_VALID = 54
    private const val DEF_FEED_VALID = 54
    private const val DEF_DRAW_VALID = 54
    private const val DEF_REWARD_VALID = 54
    private const val DEF_PATCH_VALID = 54
    private const val DEF_BANNER_VALID = 54
    private const val DEF_FULL_SCREEN_VIDEO_VALID = 54

    /**
     * Later updates overwrite matching keys and keep the rest, and the map is never cleared.
     */
    private var mValidMap = mutableMapOf<String, Int>()

    /**
     * Looks up the configured value first and then falls back by ad type. Splash gets 162, and
     * every other known type, an unknown type or an empty one gets 54. For example, a configured 0
     * for a splash type still yields 162.
     */
    fun getAdValidityPeriod(adType: String?): Int {
        if (TextUtils.isEmpty(adType)) {
            return 54
        }
        if (mValidMap.containsKey(adType)) {
            val value = mValidMap[adType]
            //配置值为 0 时使用默认值
            if (null != value && 0 != value) {
                return value
            }
        }
        if (C.isSplashAd(adType)) {
            return DEF_SPLASH_VALID
        } else if (C.isInterstitialAd(adType)) {
            return DEF_INTERSTITIAL_VALID
        } else if (C.isFeedAd(adType)) {
            return DEF_FEED_VALID
        } else if (C.isDrawAd(adType)) {
            return DEF_DRAW_VALID
        } else if (C.isRewardAd(adType)) {
            return DEF_REWARD_VALID
        } else if (C.isPatchAd(adType)) {
            return DEF_PATCH_VALID
        } else if (C.isBannerAd(adType)) {
            return DEF_BANNER_VALID
        } else if (C.isFullScreenVideoAd(adType)) {
            return DEF_FULL_SCREEN_VIDEO_VALID
        }
        return 54
    }

    fun updateAdValidityPeriod(validityPeriod: Map<String, Int>?) {
        // Null or empty input leaves the stored values untouched.
        if (validityPeriod.isNullOrEmpty()) {
            return
        }
        mValidMap.putAll(validityPeriod)
    }

}
