/*
 * Suspending wrapper that passes the recharge dialog to the activity's retrieveDialog.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.ui.dialog.NewVipRechargeDialog

internal suspend fun applyOriginalPriceRecharge(
	activity: ShortVideoActivity2,
	dialog: NewVipRechargeDialog
) {
	activity.retrieveDialog(dialog)
}
