package com.jz.jzdj.data.response

/**
 * A drama's detail (v2/theater_parent/detail): the drama and its episodes, with what the user has
 * unlocked, collected and last watched.
 */
data class TheaterDetailBean(
    val id: Int = 0,
    val title: String? = null,
    val cover_url: String? = null,
    val introduction: String? = null,
    val score: String? = null,
    val total: Int = 0,//总集数
    var current_num: Int = 0,//当前第几集
    val unlock: Int = 0,//解锁到第几集
    val unlock_num: Int = 0,
    val pay_type: Int = 0,
    var is_collect: Int = 0,
    var collect_number: Int = 0,
    val is_mark: Int = 0,
    val filing: String? = null,
    val latest_watch_theater_id: Int = 0,
    val latest_watch_second: Int = 0,
    val latest_watch_is_complete: Int = 0,
    val share_url: String? = null,
    val share_title: String? = null,
    val theaters: List<TheaterDetailItemBean>? = null,
    /** The earliest expiry (epoch ms) of the episodes' play URLs. */
    var earliest_expiry_time: Long? = null,
    /** The dramas to jump to after this one, their ids separated by commas. */
    val jumpIds: String? = null,
) {
    /** Only 1 counts as collected. */
    fun isCollect() = is_collect == 1
}
