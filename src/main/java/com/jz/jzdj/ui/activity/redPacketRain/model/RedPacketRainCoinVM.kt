/*
 * Pairs a coin amount with optional AdInfo; both fields are read-only.
 */
package com.jz.jzdj.ui.activity.redPacketRain.model

import com.jz.jzdj.data.response.AdInfo

data class RedPacketRainCoinVM(
    val coinValue: Int,
    val adInfo: AdInfo?,
)
