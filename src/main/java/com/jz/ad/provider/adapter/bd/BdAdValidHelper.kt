/*
 * Resolves how long an ad of a given type stays valid. A configured non-zero value from the shared
 * map is used first, otherwise a built-in default for the type. Updates merge into the
 * process-wide map with putAll, replacing values for keys already present and never removing
 * entries.
 */
package com.jz.ad.provider.adapter.bd

import android.text.TextUtils

import com.jz.ad.core.C

/**
 * - 百度广告有效期处理
 * ------------------------------------------
 **/
object BdAdValidHelper {

    private const val DEF_SPLASH_VALID = 27
    private const val DEF_INTERSTITIAL_VALID = 27
    private const val DEF_FEED_VALID = 27
    private const val DEF_DRAW_VALID = 27
    /**
     * Reward ads default to 108, every other type to 27.
     */
    private const val DEF_REWARD_VALID = 108
    private const val DEF_PATCH_VALID = 27
    private const val DEF_BANNER_VALID = 27

    /**
     * Keys are stored exactly as received; null values can enter through the cast in
     * updateAdValidityPeriod and are treated as absent on lookup.
     */
    private var mValidMap = mutableMapOf<String, Int>()

    /**
     * 获取广告有效期
     */
    fun getAdValidityPeriod(adType: String?): Int {
        if (TextUtils.isEmpty(adType)) {
            return DEF_FEED_VALID //adType为空时使用信息流默认值
        }
        if (mValidMap.containsKey(adType!!)) {
            val period = mValidMap[adType]
            // A null or zero entry falls back to the type default, e.g. a stored splash value of 0
            // yields 27.
            if (period != null && period != 0) {
                return period!!
            }
        }
        return when {
            C.isSplashAd(adType) ->
                DEF_SPLASH_VALID
            C.isInterstitialAd(adType) ->
                DEF_INTERSTITIAL_VALID
            C.isFeedAd(adType) ->
                DEF_FEED_VALID
            C.isDrawAd(adType) ->
                DEF_DRAW_VALID
            C.isRewardAd(adType) ->
                DEF_REWARD_VALID
            C.isPatchAd(adType) ->
                DEF_PATCH_VALID
            C.isBannerAd(adType) ->
                DEF_BANNER_VALID
            else -> //没有包含的广告类型，使用信息流默认值
                DEF_FEED_VALID
        }
    }

    /**
     * 更新广告有效期
     */
    fun updateAdValidityPeriod(adValidMap: Map<String, Int?>?) {
        // Null or empty input is a no-op that keeps the existing entries.
        if (adValidMap == null || adValidMap.isEmpty()) {
            return
        }
        @Suppress("UNCHECKED_CAST")
        mValidMap.putAll(adValidMap as Map<String, Int>)
    }
}
