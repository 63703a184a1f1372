// Replacement for the danmaku library (not served): one danmaku as the server or the user gives it.
package com.kuaishou.akdanmaku.data

/** [position] is the video time in ms at which it enters; [danmakuStyle] picks a typed renderer. */
data class DanmakuItemData(
    val danmakuId: Long,
    val position: Long,
    val content: String,
    val mode: Int,
    val textSize: Int,
    val textColor: Int,
    val score: Int,
    val danmakuStyle: Int,
    val rank: Int,
    val userId: Long?,
    val mergedType: Int,
)
