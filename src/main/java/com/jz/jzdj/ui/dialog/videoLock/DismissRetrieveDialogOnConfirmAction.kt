package com.jz.jzdj.ui.dialog.videoLock

/**
 * Dismisses the owner's current retrieve dialog, if any. Used after a purchase started from the
 * "同意" button of the pay reminder dialog.
 */
class DismissRetrieveDialogOnConfirmAction(
    private val owner: VideoLockWithLaunchVipBelongCDialog,
) : Function0<Unit> {

    override fun invoke() {
        dismissRetrieveDialog()
    }

    private fun dismissRetrieveDialog() {
        // Looked up when invoked rather than when built, so whichever retrieve dialog is current
        // gets dismissed.
        owner.retrieveDialog?.dismiss()
    }
}
