/*
 * Holds one item of the home recommendation list, filled from JSON where descTags is read from the
 * desc_tags key. It also picks which id a collect, kind or target action should use, and copies
 * the collect and like fields into observable view objects for data binding. Call the sync methods
 * again after changing is_collect, collect_number, is_like or like_num.
 */
package com.jz.jzdj.data.response

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import com.google.gson.annotations.SerializedName

/** 首页推荐列表 */
data class RecommendVideoBean(
    val parent_id: Int = 0,
    val title: String,
    var video_url: String,
    var theater_parent_total: Int = 0,               //全分集数
    var num: Int = 0,                   //当前第几集
    val is_over: Int?,
    val cover_url: String?,
    val material_id: Int = 0,               //有剧集时剧集id
    val theater_id: Int = 0,             //剧id
    var is_collect: Int = 0,    //是否收藏
    var share_url: String? = "",         //分享使用1
    var share_title: String? = "",       //分享使用2
    var share_cover: String? = "",       //分享使用3
    var share_introduction: String? = "",//分享使用4
    var like_num: Int?,
    var share_num: Int?,
    var collect_number: Int = 0,            //收藏数
    var is_like: Boolean = false,           //是否点赞
    var introduction: String? = "",     //简介
    var class_name: String = "",        //标签
    var vframe0_image_url: String = "", //分享按钮底下出现
    var top: Int = -1,                  //角标, 是则展示【推荐】
    var top_desc: String? = "",         //扶持标语，显示在左上角
    var num7uv_desc: String? = "",      //视频uv描述，播放数下面展示
    var num7uv_person_desc: String? = "", //独播频道使用
    var num_desc: String? = "",         //视频uv描述，播放标识数左边显示
    var is_position: Int?,
    var id: Int = 0,
    var show_first: Int = 0,
    var c_bid: String? = "",            // 章节id
    var c_title: String? = "",          // 章节标题


    @SerializedName("desc_tags")
    val descTags: List<String>?,
    val filing: String?,
    val is_vip_theater:Boolean = false
) {

    /**
     * These three fields sit outside the constructor, so equals, hashCode and copy ignore them;
     * followVO and likeVO stay null until their sync method runs.
     */
    var followVO: FollowVO? = null
    var likeVO: PraiseVO? = null
    var video_expiry_time: Long? = null

    /**
     * Prefers material_id, then parent_id; for example material_id 0 and parent_id 12 gives 12.
     */
    fun getCollectTargetId(): Int = if (material_id != 0) material_id else if (parent_id != 0) parent_id else 0

    /**
     * 判断当前数据来源类型: 0-无数据 2-剧集 3-集数
     */
    fun getKind(): Int {
        // material_id wins even when theater_id is set: material_id 5 and theater_id 9 gives 3.
        return if (material_id != 0) 3 else if (theater_id != 0) 2 else 0
    }

    /**
     * Uses the same order as getKind, so kind 3 returns material_id, kind 2 returns theater_id and
     * kind 0 returns 0.
     */
    fun getTargetId(): Int {
        return if (material_id != 0) {
            material_id
        } else if (theater_id != 0) {
            theater_id
        } else {
            0
        }
    }

    fun syncBindingFollowInfo() {
        if (followVO == null) {
            followVO = FollowVO(ObservableInt(), ObservableInt(1), ObservableBoolean(true))
        }
        // Resets action to 1 on every call, even when followVO already existed.
        followVO?.action?.set(1)
        // Only an is_collect of exactly 1 counts as collected.
        followVO?.sync(is_collect == 1, collect_number)
    }

    fun syncBindingLikeInfo() {
        if (likeVO == null) {
            likeVO = PraiseVO(ObservableInt(), ObservableInt(1), ObservableBoolean(true))
        }
        likeVO?.action?.set(1)
        // A null like_num is passed on as 0.
        likeVO?.sync(is_like, like_num ?: 0)
    }
}
