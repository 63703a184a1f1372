/*
 * Builds the analytics parameters for a pre-cancel click. Invoked with a LogParams, it fills in
 * action, page, theater and source fields read from the activity. It then adds a user group, taken
 * either from the member activity data or from the held goods, and finally the cut-price flag.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.data.response.member.VipGoodsListBean
import com.jz.jzdj.log.AnalyticsTracker
import com.jz.jzdj.log.PageSourceTracker
import com.lib.common.ext.orZero

/** Report pre-cancel click. Lambda holding activity + goods. */
internal class PreCancelReportLambda(
    private val activity: ShortVideoActivity2,
    private val goods: VipGoodsListBean,
) : (AnalyticsTracker.LogParams) -> Unit {

    override fun invoke(logParams: AnalyticsTracker.LogParams) {
        with(logParams) {
            putAnyValue("action", "click")
            putAnyValue("page", PageSourceTracker.getCurrentPageSource())
            putAnyValue("theater_id", activity.theaterDetail?.id.orZero())
            putAnyValue("page_source", activity.pageSource)
            // When the member activity carries an origin product, the group and darpu range come
            // from that data; otherwise only the goods' group is sent.
            val originProduct = activity.viewModel.memberActivitiesLiveData.value?.goodsItem?.originProduct
            if (originProduct != null) {
                putAnyValue(
                    "user_group",
                    activity.viewModel.memberActivitiesLiveData.value?.userGroup ?: "",
                )
                putAnyValue(
                    "darpu_range",
                    activity.viewModel.memberActivitiesLiveData.value?.darpuRange ?: "",
                )
            } else {
                putAnyValue("user_group", goods.userGroup ?: "")
            }
            putAnyValue("is_cut_price", activity.hasReduceGoods)
        }
    }
}
