package com.jz.jzdj.data.response

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import com.google.gson.annotations.SerializedName
import com.jz.jzdj.data.response.member.VipJumpBean
import com.lib.common.ext.formatIntWithUnit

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
    var unlock: Int = 0,//解锁到第几集
    var unlock_num: Int = 0,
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
    val share_introduction: String? = null,
    val share_cover: String? = null,
    val theaters: List<TheaterDetailItemBean> = emptyList(),
    /** The earliest expiry (epoch ms) of the episodes' play URLs. */
    var earliest_expiry_time: Long? = null,
    /** The dramas to jump to after this one, their ids separated by commas. */
    val jumpIds: String? = null,
    val is_vip_theater: Boolean = false,
    val theater_auth: VipJumpBean? = null,
    val quality: String? = null,
    val checkpoint: Int = 0,
    var share_num: Int? = null,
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
    var followVO: FollowVO? = null

    @SerializedName("desc_tags")
    var descTags: List<String>? = null
    @SerializedName("ad_unlock_num")
    var adUnlockNum: Int = 0

    /** What the player plays now: the index in theaters, the episode number and its URL. */
    var currentPlayIndex: Int? = null
    var currentPlayVideo: Int? = null
    var currentPlayVideoUrl: String? = null
    /** The share count's label that the holder layouts bind. */
    val shareNum = MutableLiveData("")

    val isOver: Boolean
        get() = is_over == 2

    /** Only 1 counts as collected. */
    fun isCollect() = is_collect == 1

    fun syncBindingFollowInfo() {
        if (followVO == null) {
            followVO = FollowVO(ObservableInt(), ObservableInt(1), ObservableBoolean(true))
        }
        followVO?.action?.set(1)
        followVO?.sync(is_collect == 1, collect_number)
    }

    fun syncShare() {
        shareNum.value = share_num?.takeIf { it > 0 }?.formatIntWithUnit() ?: "分享"
    }
}
