/*
 * Handles a back-press close of the lock dialog. It dispatches the back press, dismisses the
 * dialog, and then tells the listener how it closed.
 */
package com.jz.jzdj.ui.dialog.videoLock

class BackPressDismissAction(
    private val dialog: VideoLockWithLaunchVipBelongCDialog
) : (Boolean) -> Unit {
    override fun invoke(flag: Boolean) {
        dialog.dispatchBackPressed()
        dialog.dismiss()
        // A true flag reports onDismissed and false reports onClose, and the listener hears of it
        // only after the dismissal.
        if (flag) {
            dialog.listener?.onDismissed()
        } else {
            dialog.listener?.onClose()
        }
    }
}
