/*
 * Keeps validity periods per ad type for this source. Values pushed through updateAdValidityPeriod
 * override the built-in defaults, which are 27 for splash and 648 for every other type.
 */
package com.jz.ad.provider.adapter.hw

import android.text.TextUtils
import com.jz.ad.core.C

object HwAdValidHelper {


    //开屏默认有效期
    private const val DEF_SPLASH_VALID = 27

    //其他类型默认有效期
    private const val DEF_INTERSTITIAL_VALID = 648
    private const val DEF_FEED_VALID = 648
    private const val DEF_DRAW_VALID = 648
    private const val DEF_REWARD_VALID = 648
    private const val DEF_PATCH_VALID = 648
    private const val DEF_BANNER_VALID = 648
    /**
     * Shared by all callers because the object is a singleton. putAll replaces entries with
     * matching keys and never removes any.
     */
    private var mValidMap: MutableMap<String, Int> = mutableMapOf()

    /**
     * A null or empty type returns 648. A stored nonzero value wins, but a stored 0 falls through
     * to the type default, so {splash: 0} still yields 27.
     */
    fun getAdValidityPeriod(adType: String?): Int {
        if (adType == null || TextUtils.isEmpty(adType)) {
            return 648
        }
        //已设置
        if (mValidMap.containsKey(adType)) {
            val value = mValidMap[adType]
            if (value == null || value != 0) {
                return value!!
            }
        }
        //默认
        if (C.isSplashAd(adType)) {
            return DEF_SPLASH_VALID
        }
        if (C.isInterstitialAd(adType)) {
            return DEF_INTERSTITIAL_VALID
        }
        if (C.isFeedAd(adType)) {
            return DEF_FEED_VALID
        }
        if (C.isDrawAd(adType)) {
            return DEF_DRAW_VALID
        }
        if (C.isRewardAd(adType)) {
            return DEF_REWARD_VALID
        }
        if (C.isPatchAd(adType)) {
            return DEF_PATCH_VALID
        }

        if (C.isBannerAd(adType)) {
            return DEF_BANNER_VALID
        }
        return 648
    }


    /**
     * Null or empty input leaves the map untouched, so an empty update cannot clear earlier
     * values.
     */
    fun updateAdValidityPeriod(validMap: Map<String, Int>?) {
        if (validMap.isNullOrEmpty()) {
            return
        }
        mValidMap.putAll(validMap)
    }
}
