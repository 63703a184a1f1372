package com.jz.jzdj.data.response

/**
 * The ad offer of a coin reward: type 1 adds fixVal coins, 2 up to max coins, 3 multiplies by
 * multiVal; isShowAd tells whether the offer is shown.
 */
data class AdInfo(
    val type: Int = 0,
    val fixVal: Int = 0,
    val max: Int = 0,
    val multiVal: Int = 0,
    val isShowAd: Boolean = false,
)
