package com.jz.jzdj.data.response

/**
 * A red packet rain's round (v1/task/red_rain): how many packets fall, and the images of the
 * board, the countdown, the packets before and after a catch and the retain dialog.
 */
data class RedPacketRainData(
    val redCount: Int = 10,
    val retainPopImg: String? = null,
    val countdownImg: String? = null,
    val backgroundTopImg: String? = null,
    val backgroundBottomImg: String? = null,
    val unclickedImg: String? = null,
    val clickedImg: String? = null,
)
