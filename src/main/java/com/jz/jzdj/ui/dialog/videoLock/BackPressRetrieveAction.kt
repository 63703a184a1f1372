/*
 * Launches the dialog's suspending retrieveAndShow in the host activity's lifecycleScope, so the
 * work is cancelled when that activity is destroyed.
 */
package com.jz.jzdj.ui.dialog.videoLock

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class BackPressRetrieveAction(
    private val dialog: VideoLockWithLaunchVipBelongCDialog
) : () -> Unit {
    override fun invoke() {
        dialog.activity.lifecycleScope.launch { dialog.retrieveAndShow() }
    }
}
