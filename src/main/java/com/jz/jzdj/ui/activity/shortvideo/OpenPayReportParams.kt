/*
 * Fills the analytics event for an opened VIP payment from the chosen goods, the created order,
 * the current theater and the activity's member-activity state.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.data.response.member.VipGoodsBean
import com.jz.jzdj.data.response.member.VipPayBean
import com.jz.jzdj.log.AnalyticsTracker

internal class OpenPayReportParams(
	private val goods: VipGoodsBean, private val activity: ShortVideoActivity2,
	private val payBean: VipPayBean, private val userGroupFallback: Int?
) {
	fun fillPayReportParams(reportClick: AnalyticsTracker.LogParams) {
		reportClick["amount"] = "${goods.price} + ${goods.productName}"
		reportClick["theater_id"] = activity.theaterDetail?.id ?: 0
		reportClick["order_id"] = payBean.order_id
		reportClick["page_source"] = activity.pageSource;
		// When the member-activity data has an original product, user_group and darpu_range come
		// from that data, or an empty string if null; otherwise only user_group is set, from
		// userGroupFallback or an empty string.
		activity.viewModel.memberActivitiesLiveData.value?.goodsItem?.originProduct?.let {
			reportClick["user_group"] =
				activity.viewModel.memberActivitiesLiveData.value?.userGroup
					?: ""
			reportClick["darpu_range"] =
				activity.viewModel.memberActivitiesLiveData.value?.darpuRange
					?: ""
		}
			?: (reportClick.set(
				"user_group", userGroupFallback
					?: ""
			))
		reportClick["is_cut_price"] = activity.hasReduceGoods
	}
}
