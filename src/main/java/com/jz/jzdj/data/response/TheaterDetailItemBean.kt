/*
 * Holds one episode's data and pushes its like fields into a lazily built binding object.
 */
package com.jz.jzdj.data.response

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt

// 每一集的详情
data class TheaterDetailItemBean(
    val created_at: String,
    val id: Int,
    /**
     * 第几集
     */
    val num: Int = 0,
    val parent_id: Int,// 父类id
    val son_cover_url: String,// 封面
    val son_title: String,
    var son_video_url: String,// 播放地址
    val tx_id: String,
    val updated_at: String,
    var like_num: Int = 0,
    var is_like: Boolean,
    var vframe0_image_url: String = ""
) {
    // 绑定布局相关的ObservableInt
    var likeVO: PraiseVO? = null

    var video_expiry_time: Long? = null

    fun syncBindingLikeInfo() {
        // Built only once, on the first call; later calls reuse it.
        if (likeVO == null) {
            likeVO = PraiseVO(
                ObservableInt(0), ObservableInt(1), ObservableBoolean(true)
            )
        }
        // Action goes back to 1 on every call, before is_like and like_num are synced in.
        likeVO?.action?.set(1)
        likeVO?.sync(is_like, like_num)
    }
}
