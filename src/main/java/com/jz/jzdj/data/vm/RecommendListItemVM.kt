/*
 * Holds one recommendation card; every field is var, so a card can be updated in place, and
 * hotText accompanies the hot flag.
 */
package com.jz.jzdj.data.vm

import com.jz.jzdj.log.expose.ExposeEventHelper

data class RecommendListItemVM(
    var id: Int,
    var cover: String,
    var tagUrl: String?,     // 热度tag 角标标签
    var number: String,      // 集数
    var title: String,
    var playNum: String,
    var collectNum: String,
    var hot: Boolean = false,   // 火爆
    var hotText: String,        // 火爆 - 具体文本
    var showPlay: Boolean = false,  // 播放角标
    var showLike: Boolean = false   // 喜欢角标
) {
    /**
     * Unlike the other items, this helper is built with needCheckCoordinatorAppbar set to true.
     */
    val exposeEventHelper: ExposeEventHelper = ExposeEventHelper(needCheckCoordinatorAppbar = true)
}
