package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.log.AnalyticsTracker
import com.jz.jzdj.ui.viewmodel.ShortVideoViewModel

internal class VipReportParams(private val activity: ShortVideoActivity2) {
	fun fillVipReportParams(reportClick: AnalyticsTracker.LogParams) {
		reportClick["theater_id"] = activity.theaterDetail?.id ?: 0
		(activity.viewModel as ShortVideoViewModel).memberActivitiesLiveData.value?.goodsItem?.originProduct?.let {
			reportClick["user_group"] =
				(activity.viewModel as ShortVideoViewModel).memberActivitiesLiveData.value?.userGroup
					?: ""
			reportClick["darpu_range"] =
				(activity.viewModel as ShortVideoViewModel).memberActivitiesLiveData.value?.darpuRange
					?: ""
		}
	}
}
