/*
 * Same as preCancelApplyRecharge: it forwards the dialog to the activity's retrieveDialog with no
 * other step.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.ui.dialog.NewVipRechargeDialog

/** Apply recharge to the dialog. */
internal suspend fun preCancelApplyRechargeAlt(
    activity: ShortVideoActivity2,
    dialog: NewVipRechargeDialog,
) {
    activity.retrieveDialog(dialog)
}
