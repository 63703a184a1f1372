/*
 * Resumes a suspended coroutine with an integer result when a dialog is dismissed.
 */
package com.jz.jzdj.ui.activity

import android.content.DialogInterface
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation

class DismissResumeListener(
    private val continuation: CancellableContinuation<Int>,
    private val result: Ref.IntRef,
) : DialogInterface.OnDismissListener {

    override fun onDismiss(dialog: DialogInterface) {
        // The ref is read at dismiss time, so the coroutine receives whatever a button handler
        // stored just before dismissing, such as LoginGuideCallback's 1 or 0.
        continuation.resume(result.element)
    }
}
