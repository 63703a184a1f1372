/*
 * Two callbacks fill the analytics params for a danmaku click. One reads
 * HotVideoListFragment.currentBean and the other VideoFragment.getCurrentBean(). Both record the
 * theater id, parent id and the danmaku text, with both ids defaulting to 0 when there is no
 * current video.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.log.AnalyticsTracker
import com.kuaishou.akdanmaku.data.DanmakuItem

class ReportBarrageClick(private val fragment: HotVideoListFragment, private val item: DanmakuItem) :
    (AnalyticsTracker.LogParams) -> Unit {
    override fun invoke(
        reportClick: AnalyticsTracker.LogParams
    ) {
        reportClick.putAnyValue("theater_id", fragment.currentBean?.theater_id ?: 0)
        reportClick.putAnyValue("theater_parent_id", fragment.currentBean?.parent_id ?: 0)
        reportClick.putAnyValue("bullet_screen", item.data.content)
    }
}

/**
 * 弹幕点击
 */
class VideoFragmentReportBarrageClick(private val fragment: VideoFragment, private val item: DanmakuItem) : Function1<AnalyticsTracker.LogParams, Unit>{
    /**
     * Writes the same three keys through LogParams's indexed set operator instead of putAnyValue.
     */
    override fun invoke(it: AnalyticsTracker.LogParams) {
        it["theater_id"] = fragment.getCurrentBean()?.theater_id ?: 0
        it["theater_parent_id"] = fragment.getCurrentBean()?.parent_id ?: 0
        it["bullet_screen"] = item.data.content
    }
}
