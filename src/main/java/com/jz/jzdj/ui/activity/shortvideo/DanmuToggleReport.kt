/*
 * Toggles the activity's danmaku state, then reports the click, choosing the event name and block
 * from where the switch sits.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.data.response.TheaterDetailItemBean
import com.jz.jzdj.log.AnalyticsEvents

// 顶层函数: 点击弹幕开关
internal suspend fun reportDanmuToggle(
    activity: ShortVideoActivity2,
    param: String,
    bean: TheaterDetailItemBean,
) {
    // Toggling runs first, so the element_id read below reflects the new state: if the controller
    // is enabled after the toggle, danmu_open is sent.
    activity.barrageController.toggle()
    // Any param other than "top" is treated as the lower-page button.
    val event =
        if (param == "top") "page_drama_detail-title_up-danmu_open_close_button-click"
        else "page_drama_detail-page_below-danmu_open_close_button-click"
    AnalyticsEvents.instance.trackClick(event, activity.getTag()) {
        putAnyValue("block", if (param == "top") "title_up" else "page_below")
        putAnyValue("action", "click")
        putAnyValue("parent_element_type", "theater")
        putAnyValue("parent_element_id", bean.parent_id)
        putAnyValue("element_type", "danmu_open_close_button")
        putAnyValue(
            "element_id",
            if (activity.barrageController.isEnabled()) "danmu_open" else "danmu_close"
        )
    }
}
