/*
 * Builds the click event for the danmu toggle button from the video bean's parent id and the
 * barrage controller's state.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.data.response.RecommendVideoBean
import com.jz.jzdj.log.AnalyticsTracker
import com.jz.jzdj.log.PageSourceTracker

class ReportDanmuToggleClickAction(
    private val bean: RecommendVideoBean,
    private val fragment: VideoFragment
) : (AnalyticsTracker.LogParams) -> Unit {
    override fun invoke(reportClick: AnalyticsTracker.LogParams) = with(reportClick) {
        // 1. 动作：点击
        putAnyValue("action", "click")

        // 2. 所在页面：当前页面来源
        putAnyValue("page", PageSourceTracker.getCurrentPageSource())

        // 3. 所在父元素：剧的实体和ID
        putAnyValue("parent_element_type", "theater")
        putAnyValue("parent_element_id", bean.parent_id)

        // 4. 点击元素：弹幕开关元素和id
        putAnyValue("element_type", "danmu_open_close_button")
        // The state is read when the report runs, so the value depends on whether the caller
        // reports before or after toggling.
        putAnyValue("element_id", if (fragment.barrageController.isEnabled()) "danmu_open" else "danmu_close")
    }

}
