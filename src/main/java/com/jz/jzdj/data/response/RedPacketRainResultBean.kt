package com.jz.jzdj.data.response

/**
 * The prize of a red packet rain round (v3/task/red_rain_prize): the coins granted and the ad
 * offer that doubles them.
 */
data class RedPacketRainResultBean(
    val coinVal: Int = 0,
    val coinAdConfigInfo: AdInfo? = null,
)
