/*
 * Carries one theater's details as snake_case fields with defaults, plus a follow view model that
 * is created on demand and fed the collect flag.
 */
package com.jz.jzdj.data.response

import com.jz.jzdj.log.expose.ExposeEventHelper
import java.util.ArrayList

data class TheaterBean(
    val theater_parent_id: Int = 0,
    val title: String? = null,
    val cover_url: String? = null,
    val total: Int = 0,
    val score: String? = null,
    val views_number: Int = 0,//播放量
    val mark_number: Int = 0,//收藏量
    var is_collect: Int = 0,//是否收藏
    var checkpoint: Int = 0,//是否要查看最后一个剧集
    val abtest_checkpoint: Int = 0,//是否要查看最后一个剧集（abtest）
    val abtest_ad_unlock_number: Int = 0,
    val introduction: String? = null,//简介
    val class_two: ArrayList<TheaterClazz>? = null,//父类
    val current_num: Int = 0,//第几集
    val up_config: ArrayList<UpConfig>? = null,//升级解锁弹窗配置
    val tags: ArrayList<TagBean>? = null,//标签
    val bg_color: String? = null,//色值
    val theater_parent_update_daily_status: Int = 0,//是否每日更新 0-否 1-是
    val theme: ArrayList<String>? = null,//专题名（包含的）
    val c_title: String? = null,// 剧目名称
    val c_bid: Long? = null,// 剧目id
    val pv_hour_all_desc: String? = null,// 热度飙升(每小时)
) {

    /**
     * Returns the mutable checkpoint field as it is now, zero by default.
     */
    fun checkpoint() = checkpoint

    /**
     * Only the value 1 counts as collected; 0 or any other value does not.
     */
    fun isCollect() = is_collect == 1

    // 剧 集 vm
    var followVM: FollowInfoSyncVM? = null

    // 事件埋点常用字段缓存
    @Transient val expose = ExposeEventHelper()

    fun syncBindingFollowInfo() {
        // Creates the view model on the first sync and reuses it afterwards.
        if (followVM == null) {
            followVM = FollowInfoSyncVM()
        }
        // Sends only the current collect state, so call again after changing is_collect.
        followVM?.syncBindingFollowInfo(isCollect())
    }

}
