/*
 * Fills the click event for the in-feed VIP ad element with the page tag and the current theater's
 * id, sent as 0 while no theater detail is loaded.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.log.AnalyticsTracker

internal class AdsVipReportParams(private val activity: ShortVideoActivity2) {
	fun fillAdsVipReportParams(reportClick: AnalyticsTracker.LogParams) {
		reportClick["theater_id"] = activity.theaterDetail?.id ?: 0
		reportClick["action"] = "click"
		reportClick["page"] = activity.getTag()
		reportClick["parent_element_type"] = "theater"
		reportClick["parent_element_id"] = activity.theaterDetail?.id ?: 0
		reportClick["element_type"] = "feed_ads_vip"
	}
}
