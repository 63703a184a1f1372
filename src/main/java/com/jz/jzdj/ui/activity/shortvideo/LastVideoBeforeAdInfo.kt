package com.jz.jzdj.ui.activity.shortvideo

/**
 * 广告前最后一个视频信息
 */
data class LastVideoBeforeAdInfo(
    val vid: Int,
    val dramaId: Int,
    val duration: Int,

    /**
     * 广告前的最后一个视频的剧集
     */
    val dramaNum: Int,

    /**
     * 当前剧集是不是完整的
     */
    val isComplete: Boolean,
) {

    /**
     * 广告前最后一个视频的位置
     */
    var position: Int = 0
}
