/*
 * Decides what happens to the recharge dialog on pre-cancel. Only group C with ads off in the lock
 * dialog dismisses the dialog and fetches recommend and coupon data; every other case hands the
 * dialog to retrieveDialog.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.ui.dialog.NewVipRechargeDialog

/** VIP group determination + loadVipRecommend/getVipCouponInfo OR showRecharge. */
internal suspend fun handleVipGroupPreCancel(
    activity: ShortVideoActivity2,
    dialog: NewVipRechargeDialog,
) {
    // Throws if vipUnlockLiveData holds no value.
    val vipGroup = activity.viewModel.vipUnlockLiveData.value!!.group
    if (vipGroup == "C") {
        if (!(activity.videoLockDialog?.isAdEnabled() == true)) {
            activity.viewModel.run {
                getVipRecommendBean(activity.videoLockDialog?.isSkippable() == true)
                dialog.dismiss()
                getVipCouponInfo()
            }
        } else {
            activity.viewModel.getVipRecommendBean(activity.videoLockDialog?.isSkippable() == true)
            activity.retrieveDialog(dialog)
        }
    } else {
        activity.retrieveDialog(dialog)
    }
}
