package com.jz.jzdj.ui.fragment

import com.jz.jzdj.log.AnalyticsTracker
import com.kuaishou.akdanmaku.data.DanmakuItem

/**
 * 弹幕点击
 */
private class ReportBarrageClick(private val fragment: VideoFragment, private val item: DanmakuItem) : Function1<AnalyticsTracker.LogParams, Unit>{
    override fun invoke(it: AnalyticsTracker.LogParams) {
        // Both theater ids fall back to 0 when there is no current bean. The bullet text is sent
        // unchanged.
        it["theater_id"] = fragment.getCurrentBean()?.theater_id ?: 0
        it["theater_parent_id"] = fragment.getCurrentBean()?.parent_id ?: 0
        it["bullet_screen"] = item.data.content
    }
}
