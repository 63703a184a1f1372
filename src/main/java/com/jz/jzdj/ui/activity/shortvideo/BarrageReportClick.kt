/*
 * Adds a danmaku item's text and the activity's theater ids to an analytics parameter set when
 * invoked.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.log.AnalyticsTracker.LogParams
import com.kuaishou.akdanmaku.data.DanmakuItem

// 点击发送弹幕
internal class BarrageReportClick(
    private val activity: ShortVideoActivity2, private val item: DanmakuItem
) : (LogParams) -> Unit {
    override fun invoke(params: LogParams) {
        // Records 0 when the activity has no current item.
        params.putAnyValue("theater_id", activity.currentItem?.id ?: 0)
        params.putAnyValue("theater_parent_id", activity.theaterId)
        params.putAnyValue("bullet_screen", item.data.content)
    }
}
