/*
 * Wraps one feed entry, either a video or an ad, for the short-video player. It implements
 * FeedItem by reporting viewType as itemType and by treating both ad types as special. It holds
 * the playable direct-URL source and its expiry check, the recommend or theater bean the entry
 * came from, and the preload and display flags. From those beans it builds a tracking key.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.data.response.RecommendVideoBean
import com.ss.ttvideoengine.source.DirectUrlSource
import feed.type.FeedItem

/**
 * 播放列表项，统一管理视频/广告的播放信息
 */
class PlayListItem(
    var mediaSource: DirectUrlSource?,
    coverUrl: String?,
    viewType: Int = TYPE_VIDEO
) : FeedItem {
    /**
     * 内容类型：使用 viewType 常量
     */
    var viewType: Int = viewType

    /**
     * 推荐视频数据
     */
    var recommendVideo: RecommendVideoBean? = null

    /**
     * 剧集信息数据
     */
    var theaterDetail: com.jz.jzdj.data.response.TheaterDetailItemBean? = null

    /**
     * 主广告数据（如果存在）
     */
    var ad: com.jz.ad.core.model.AbstractAd<*>? = null

    /**
     * 备用广告数据
     */
    var backupAd: com.jz.ad.core.model.AbstractAd<*>? = null

    /**
     * 标记是否已经预加载
     */
    var isPreloaded: Boolean = false

    /**
     * 标记是否已经显示过了
     */
    var isDisplayed: Boolean = false

    var coverUrl: String? = coverUrl

    companion object {
        const val TYPE_VIDEO = 0
        const val TYPE_AD = 1
        const val TYPE_AD_BANNER = 2
        const val TYPE_THEATER_VIDEO = 4

        const val MAX_PRELOAD_COUNT = 100
    }

    override val itemType: Int
        get() = viewType

    /**
     * 是否有广告（包括主广告和备用广告）
     */
    @Suppress("UNUSED")
    val hasAd: Boolean
        get() = ad != null || backupAd != null

    /**
     * 是否是广告类型
     */
    val isAdType: Boolean
        get() = viewType == TYPE_AD || viewType == TYPE_AD_BANNER

    override fun isSpecialType(): Boolean = isAdType

    /**
     * 判断视频源是否已过期
     */
    fun isSourceExpired(): Boolean {
        // With no source this returns false rather than true.
        return mediaSource?.isExpired ?: false
    }

    /**
     * 获取用于去重的标识符（用于跟踪已发送的 item）
     * 格式：parent_id:id:num，优先使用 recommendVideo，其次 theaterDetail，
     * 两者都没有时为类型前缀（video: 或 ad:）
     */
    fun getTrackingKey(): String {
        // For example, parent_id 12, id 34 and num 5 give "12:34:5". A TYPE_THEATER_VIDEO item
        // with neither bean falls to the else branch and gets an empty string.
        val typeKey = when (viewType) {
            TYPE_VIDEO -> "video:"
            TYPE_AD, TYPE_AD_BANNER -> "ad:"
            else -> ""
        }
        val theaterKey = theaterDetail?.let {
            "${it.parent_id}:${it.id}:${it.num}"
        } ?: typeKey
        return recommendVideo?.let {
            "${it.parent_id}:${it.id}:${it.num}"
        } ?: theaterKey
    }

}
