/*
 * Fills the click event for choosing a playback speed with the page tag, theater ids, episode
 * number and the chosen rate. SpeedSelectHandler passes in a new instance for each selection.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.app.player.speed.asText
import com.jz.jzdj.app.player.speed.data.SpeedRate
import com.jz.jzdj.log.AnalyticsTracker.LogParams

internal class SpeedClickReporter(
    private val activity: ShortVideoActivity2,
    private val rate: SpeedRate
) : (LogParams) -> Unit {
    override fun invoke(logParams: LogParams) {
        logParams.let {
            it.putAnyValue("action", "click")
            it.putAnyValue("page", activity.getTag())
            it.putAnyValue("parent_element_type", "theater")
            it.putAnyValue("parent_element_id", activity.theaterId)
            it.putAnyValue("element_id", "speed_choose")
            it.putAnyValue("theater_id", activity.theaterId)
            // The episode number falls back to 0 when no item is current.
            it.putAnyValue("theater_number", activity.currentItem?.num ?: 0)
            // click_type carries the rate as the text that asText returns.
            it.putAnyValue("click_type", rate.asText())
        }
    }
}
