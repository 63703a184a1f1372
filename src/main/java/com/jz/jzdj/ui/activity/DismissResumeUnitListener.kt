/*
 * Lets a coroutine suspend until a dialog closes by resuming its Unit continuation on dismissal.
 */
package com.jz.jzdj.ui.activity

import android.content.DialogInterface
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/**
 * 当 dialog 关闭时，恢复协程
 */
class DismissResumeUnitListener(
    private val continuation: CancellableContinuation<Unit>,
) : DialogInterface.OnDismissListener {

    override fun onDismiss(dialog: DialogInterface) {
        // A second dismissal would resume an already-resumed continuation, which
        // kotlinx.coroutines rejects with an exception.
        continuation.resume(Unit)
    }
}
