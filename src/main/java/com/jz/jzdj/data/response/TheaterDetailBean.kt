package com.jz.jzdj.data.response

/**
 * A drama's detail (v2/theater_parent/detail): the drama and its episodes, with what the user has
 * unlocked, collected and last watched.
 */
data class TheaterDetailBean(
    val id: Int = 0,
    val title: String = "",
    val cover_url: String? = null,
    val introduction: String? = null,
    val score: String = "",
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
    val theaters: List<TheaterDetailItemBean> = emptyList(),
    // The unlock test: the episode after which the lock shows, and how many episodes one unlock
    // opens.
    val ABCheckPoint: Int = 0,
    val ABUnlockNum: Int = 0,
    /** How many users rated it. */
    val mark_number: Int = 0,
    val tags: List<TagBean> = emptyList(),
    val class_two: List<TheaterDetailTag>? = null,
    val up_config: List<UpConfig>? = null,
    /** 2 once the drama is complete. */
    val is_over: Int = 0,
    /** Extra report fields the server gives for this drama. */
    val defineArgs: Map<String, String> = emptyMap(),
) {
    /** The episode index and number playing now, kept by the player. */
    @Transient
    var currentPlayIndex: Int? = null
    @Transient
    var currentPlayVideo: Int? = null

    /** The follow button's state, set by the page that shows it. */
    @Transient
    var followVO: FollowVO? = null

    val isOver: Boolean
        get() = is_over == 2

    /** Only 1 counts as collected. */
    fun isCollect() = is_collect == 1
}
