/*
 * Builds the episode-chooser click event with the page tag, the theater parent type, and the
 * current item's parent id and episode number, each 0 without a current item.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.log.AnalyticsTracker

internal class EpisodeReportParams(private val activity: ShortVideoActivity2) {

	fun fillEpisodeReportParams(reportClick: AnalyticsTracker.LogParams) {
		reportClick["action"] = "click"
		reportClick["page"] = activity.getTag()
		reportClick["parent_element_type"] = "theater"
		reportClick["parent_element_id"] =
			activity.currentItem?.parent_id ?: 0
		reportClick["element_id"] = "choose_episodes"
		reportClick["theater_number"] = activity.currentItem?.num ?: 0

	}
}
