/*
 * Performs the same dismissal as OriginalPriceDismissAction; OriginalPriceConfirmAction passes it
 * to invokePay.
 */
package com.jz.jzdj.ui.dialog.videoLock

class OriginalPriceDismissAfterConfirmAction(
    private val dialog: VideoLockWithLaunchVipBelongCDialog
) : () -> Unit {
    override fun invoke() {
        dialog.originalPriceDialog?.dismissAllowingStateLoss()
    }
}
