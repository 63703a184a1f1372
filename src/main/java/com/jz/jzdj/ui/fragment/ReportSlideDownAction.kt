/*
 * Builds the slide-down event, with the fragment's tag as the page and the current bean's parent
 * id as the element.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.log.AnalyticsTracker

class ReportSlideDownAction(private val fragment: VideoFragment) :
    (AnalyticsTracker.LogParams) -> Unit {
    override fun invoke(reportAction: AnalyticsTracker.LogParams) = with(reportAction) {
        // 1. 动作：滑动
        putAnyValue("action", "slide_down")

        // 2. 所在页面：剧展播放页的标签
        putAnyValue("page", fragment.tag)

        // 3. 操作元素：剧的实体和ID
        putAnyValue("element_type", "theater")
        // With no current bean, the id falls back to "0".
        putAnyValue("element_id", fragment.getCurrentBean()?.parent_id ?: "0")
    }

}
