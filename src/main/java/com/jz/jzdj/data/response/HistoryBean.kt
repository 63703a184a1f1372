package com.jz.jzdj.data.response

import com.jz.jzdj.log.expose.ExposeEventHelper

/**
 * One drama of the watch history (v2/like/recent_look_list). checked, isEdit, lastThreeDay and expose
 * are the list's own state, not sent by the server.
 */
data class HistoryBean(
    val theaterParentId: Int = 0,
    val title: String? = null,
    val image: String? = null,
    val num: Int = 0,//看到第几集
    val total: Int = 0,
    val currentNum: Int = 0,//更新到第几集
    val isOver: Int = 0,//2 完结
    val tags: List<TagBean>? = null,
) {
    var checked: Boolean = false
    var isEdit: Boolean = false
    var lastThreeDay: Boolean = false

    // 事件埋点常用字段缓存
    @Transient val expose = ExposeEventHelper()
}
