/*
 * Dismisses the lock dialog's original-price dialog allowing state loss, and does nothing when
 * none is held.
 */
package com.jz.jzdj.ui.dialog.videoLock

class OriginalPriceDismissAction(
    private val dialog: VideoLockWithLaunchVipBelongCDialog
) : () -> Unit {
    override fun invoke() {
        dialog.originalPriceDialog?.dismissAllowingStateLoss()
    }
}
