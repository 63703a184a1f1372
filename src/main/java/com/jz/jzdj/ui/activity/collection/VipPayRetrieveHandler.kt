/*
 * Before the VIP pay dialog cancels, loads retrieve goods and routes by result type: retrieve data
 * goes to the activity, a string reopens recharge, anything else dismisses.
 */
package com.jz.jzdj.ui.activity.collection

import com.jz.jzdj.app.vip.retrieve.VipRetrieveData
import com.jz.jzdj.ui.dialog.NewVipRechargeDialog

suspend fun vipPayDialogPreCancel(
    activity: VideoCollectionDetailsActivity,
    dialog: NewVipRechargeDialog
) {
    val viewModel = activity.viewModel
    val result = viewModel.loadRetrieveGoods()
    when (result) {
        is VipRetrieveData -> activity.onVipRetrieveResult(result, dialog)
        is String -> activity.showVipRecharge()
        else -> dialog.dismiss()
    }
}
