/*
 * Fills analytics parameters for a click on the choose-episodes button, taking the theater and
 * episode number from a possibly null detail bean.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.data.response.TheaterDetailItemBean
import com.jz.jzdj.log.AnalyticsTracker.LogParams

// 点击选集按钮
internal class ChooseEpisodesReportClick(
    private val activity: ShortVideoActivity2,
    private val bean: TheaterDetailItemBean?,
) : (LogParams) -> Unit {
    override fun invoke(params: LogParams) {
        params.putAnyValue("action", "click")
        params.putAnyValue("page", activity.getTag())
        params.putAnyValue("parent_element_type", "theater")
        // A null bean yields 0 here and for the episode number below.
        params.putAnyValue("parent_element_id", bean?.parent_id ?: 0)
        params.putAnyValue("element_id", "choose_episodes")
        params.putAnyValue("theater_number", bean?.num ?: 0)
    }
}
