/*
 * Passes the clicked view to the dialog listener's onAdClick, and does nothing when no listener is
 * set.
 */
package com.jz.jzdj.ui.dialog.videoLock

import android.view.View

class AdClickAction(
    private val dialog: VideoLockWithLaunchVipBelongCDialog
) : (View) -> Unit {
    override fun invoke(root: View) {
        dialog.listener?.onAdClick(root)
    }
}
