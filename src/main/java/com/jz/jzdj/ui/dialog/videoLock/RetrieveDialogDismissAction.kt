/*
 * Matches BackPressDismissAction: it dispatches the back press, dismisses the lock dialog, then
 * reports onDismissed when the flag is true and onClose otherwise.
 */
package com.jz.jzdj.ui.dialog.videoLock

class RetrieveDialogDismissAction(
    private val dialog: VideoLockWithLaunchVipBelongCDialog
) : (Boolean) -> Unit {
    override fun invoke(flag: Boolean) {
        dialog.dispatchBackPressed()
        dialog.dismiss()
        if (flag) {
            dialog.listener?.onDismissed()
        } else {
            dialog.listener?.onClose()
        }
    }
}
