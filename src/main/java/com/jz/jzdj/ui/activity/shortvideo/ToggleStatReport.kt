/*
 * Fills click params for the barrage on/off button. It reports the state barrageController holds
 * when invoked, as danmu_open or danmu_close.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.log.AnalyticsTracker
import com.jz.jzdj.log.PageSourceTracker
import com.lib.common.ext.orZero

/**
 * 弹幕开关按钮点击上报。
 */
class ToggleStatReport(
    private val activity: ShortVideoActivity2
) : (AnalyticsTracker.LogParams) -> Unit {

    override fun invoke(p: AnalyticsTracker.LogParams) {
        p.putAnyValue("page", PageSourceTracker.getCurrentPageSource())
        p.putAnyValue("action", "click")
        p.putAnyValue("parent_element_type", "theater")
        // A null theaterDetail or id is reported as 0 through orZero instead of throwing, unlike
        // the other reports here.
        p.putAnyValue("parent_element_id", activity.theaterDetail?.id.orZero())
        p.putAnyValue("element_type", "danmu_open_close_button")
        p.putAnyValue("element_id",
            if (activity.barrageController.isEnabled()) "danmu_open" else "danmu_close")
    }
}
