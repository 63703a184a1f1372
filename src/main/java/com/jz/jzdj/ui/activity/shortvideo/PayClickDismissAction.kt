package com.jz.jzdj.ui.activity.shortvideo

/** Dismiss vip recharge dialog and retrieve dialog. Lambda. */
internal class PayClickDismissAction(
    private val activity: ShortVideoActivity2,
) : () -> Unit {

    override fun invoke() {
        // A null dialog is skipped; the other is still dismissed.
        activity.vipRechargeDialog?.dismiss()
        activity.retrieveDialog?.dismiss()
    }
}
