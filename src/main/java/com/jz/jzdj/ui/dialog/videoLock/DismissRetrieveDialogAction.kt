package com.jz.jzdj.ui.dialog.videoLock

/**
 * Dismisses the owner's current retrieve dialog, if any. Used after a purchase started directly
 * from the two-step retrieve goods dialog.
 */
class DismissRetrieveDialogAction(
    private val owner: VideoLockWithLaunchVipBelongCDialog,
) : Function0<Unit> {

    override fun invoke() {
        dismissRetrieveDialog()
    }

    private fun dismissRetrieveDialog() {
        // Does nothing when the owner holds no retrieve dialog at that point.
        owner.retrieveDialog?.dismiss()
    }
}
