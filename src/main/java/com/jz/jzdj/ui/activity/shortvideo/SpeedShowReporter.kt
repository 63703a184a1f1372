/*
 * Fills the show event for the speed menu with the same page, parent and element fields as
 * SpeedClickReporter. It omits the episode number and the click type.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.log.AnalyticsTracker.LogParams

internal class SpeedShowReporter(
    private val activity: ShortVideoActivity2,
) : (LogParams) -> Unit {
    override fun invoke(logParams: LogParams) {
        logParams.let {
            it.putAnyValue("action", "show")
            it.putAnyValue("page", activity.getTag())
            it.putAnyValue("parent_element_type", "theater")
            it.putAnyValue("parent_element_id", activity.theaterId)
            it.putAnyValue("element_id", "speed_choose")
            it.putAnyValue("theater_id", activity.theaterId)
        }
    }
}
