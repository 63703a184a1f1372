/*
 * Performs the same dismissal as RetrieveGoodsDismissAction; RetrieveConfirmAction passes it to
 * invokePay.
 */
package com.jz.jzdj.ui.dialog.videoLock

class RetrieveGoodsDismissAfterConfirmAction(
    private val dialog: VideoLockWithLaunchVipBelongCDialog
) : () -> Unit {
    override fun invoke() {
        dialog.retrieveDialog?.dismissAllowingStateLoss()
    }
}
