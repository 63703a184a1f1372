/*
 * Connects the dialog to the suspended caller: confirming stores the shown flag, and dismissing
 * resumes the caller.
 */
package com.jz.jzdj.setting.interest

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class PopupCallback(
    private val cont: CancellableContinuation<Unit>
) : InterestDialogListener {
    override fun onConfirm() {
        InterestSettingDialogUseCase.saveShownFlag()
    }
    override fun onDismiss() {
        // The isActive check skips resuming once the continuation is already resumed or cancelled.
        if (cont.isActive) cont.resume(Unit)
    }
}
