package com.jz.jzdj.data.vm

/**
 * One row of the hot list's top ten: its rank from 1 with the badge of the first three, the
 * cover, title and heat text, and the drama, episode and material it plays.
 */
data class HotListItemVM(
    val rank: Int,
    val rankBg: Int,
    val coverUrl: String,
    val title: String,
    val heatText: String,
    val isTop3: Boolean,
    val parentId: Int,
    val theaterId: Int,
    val num: Int,
    val materialId: Int,
)
