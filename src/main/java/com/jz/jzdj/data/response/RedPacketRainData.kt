package com.jz.jzdj.data.response

import gsonannotator.common.AutoJsonAdapter

/** The red packet rain's set-up: how many packets fall and the images of the game. */
@AutoJsonAdapter
data class RedPacketRainData(
    val redCount: Int = 0,
    val retainPopImg: String = "",
    val countdownImg: String = "",
    val backgroundTopImg: String = "",
    val backgroundBottomImg: String = "",
    val unclickedImg: String = "",
    val clickedImg: String = "",
)
