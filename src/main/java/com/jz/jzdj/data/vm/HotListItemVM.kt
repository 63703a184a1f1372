package com.jz.jzdj.data.vm

/**
 * A row of the hot list's top-10 panel: its rank (1 to 10), the rank badge (0 past the third), the
 * cover, title and heat text, and the ids that a tap opens the player with.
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
    val materialId: Int
)
