/*
 * Suspend helper that hands the recharge dialog to the activity's retrieveDialog and does nothing
 * else.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.ui.dialog.NewVipRechargeDialog

/** Apply recharge to the dialog. */
internal suspend fun preCancelApplyRecharge(
    activity: ShortVideoActivity2,
    dialog: NewVipRechargeDialog,
) {
    activity.retrieveDialog(dialog)
}
