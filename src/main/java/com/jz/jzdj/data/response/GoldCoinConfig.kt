package com.jz.jzdj.data.response

/** The remote "gold_coin_config": the length of one gold cycle, in seconds. */
data class GoldCoinConfig(
    val goldCycleLength: Int = 0,
)
