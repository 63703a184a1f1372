/*
 * Fills VIP analytics params with the theater id, 0 if unknown; user group and darpu range, empty
 * when null, are added only when the member-activity data holds an original product.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.log.AnalyticsTracker

internal class VipReportParams(private val activity: ShortVideoActivity2) {
	fun fillVipReportParams(reportClick: AnalyticsTracker.LogParams) {
		reportClick["theater_id"] = activity.theaterDetail?.id ?: 0
		activity.viewModel.memberActivitiesLiveData.value?.goodsItem?.originProduct?.let {
			reportClick["user_group"] =
				activity.viewModel.memberActivitiesLiveData.value?.userGroup
					?: ""
			reportClick["darpu_range"] =
				activity.viewModel.memberActivitiesLiveData.value?.darpuRange
					?: ""
		}
	}
}
