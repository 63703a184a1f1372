package com.jz.jzdj.data.response

import gsonannotator.common.AutoJsonAdapter

/** The coins won in a red packet rain, with the ad offer that can add to them. */
@AutoJsonAdapter
data class RedPacketRainResultBean(
    val coinVal: Int = 0,
    val coinAdConfigInfo: AdInfo? = null,
)
