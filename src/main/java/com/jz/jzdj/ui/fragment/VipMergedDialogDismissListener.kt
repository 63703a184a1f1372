/*
 * Resumes a suspended coroutine once a dialog is dismissed.
 */
package com.jz.jzdj.ui.fragment

import android.content.DialogInterface
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

private class VipMergedDialogDismissListener(
    private val continuation: CancellableContinuation<Unit>
) : (DialogInterface) -> Unit {

    override fun invoke(it: DialogInterface) {
        // If the coroutine was already cancelled, this resume has no effect.
        continuation.resume(Unit)
    }
}
