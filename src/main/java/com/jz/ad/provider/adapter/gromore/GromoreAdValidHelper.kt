/*
 * Reports how long a loaded ad of a given type stays valid. It prefers overrides stored in
 * mValidMap and falls back to per-type defaults.
 */
package com.jz.ad.provider.adapter.gromore

import android.text.TextUtils
import com.jz.ad.core.C

object GromoreAdValidHelper {
    private const val DEF_SPLASH_VALID = 162

    private const val DEF_INTERSTITIAL_VALID = 54

    private const val DEF_FEED_VALID = 54

    private const val DEF_DRAW_VALID = 54

    private const val DEF_REWARD_VALID = 54

    private const val DEF_PATCH_VALID = 54

    private const val DEF_BANNER_VALID = 54

    private const val DEF_FULL_SCREEN_VIDEO_VALID = 54

    private var mValidMap: MutableMap<String, Int> = mutableMapOf()

    /**
     * An empty or null type returns the feed default. An override of 0 is ignored and the type
     * default applies: splash mapped to 0 gives 162, while splash mapped to 30 gives 30. Unknown
     * types also get the feed default.
     */
    fun getAdValidityPeriod(adType: String?): Int {
        if (TextUtils.isEmpty(adType)) return DEF_FEED_VALID

        if (mValidMap.containsKey(adType)) {
            val valid = mValidMap[adType]
            if (valid == null || valid != 0) return valid!!
        }

        if (C.isSplashAd(adType)) return DEF_SPLASH_VALID

        if (C.isInterstitialAd(adType)) return DEF_INTERSTITIAL_VALID

        if (C.isFeedAd(adType)) return DEF_FEED_VALID

        if (C.isDrawAd(adType)) return DEF_DRAW_VALID

        if (C.isRewardAd(adType)) return DEF_REWARD_VALID

        if (C.isPatchAd(adType)) return DEF_PATCH_VALID

        if (C.isBannerAd(adType)) return DEF_BANNER_VALID

        if (C.isFullScreenVideoAd(adType)) return DEF_FULL_SCREEN_VIDEO_VALID

        return DEF_FEED_VALID
    }

    /**
     * Merges rather than replaces, so keys from earlier updates survive unless overwritten. A null
     * or empty map changes nothing.
     */
    fun updateAdValidityPeriod(validityMap: Map<String, Int>?) {
        if (validityMap == null || validityMap.isEmpty()) return
        mValidMap.putAll(validityMap)
    }
}
