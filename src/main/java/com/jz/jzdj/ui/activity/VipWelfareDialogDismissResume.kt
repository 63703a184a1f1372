/*
 * Resumes a waiting coroutine with Unit when called, ignoring the DialogInterface it receives, so
 * suspended code continues.
 */
package com.jz.jzdj.ui.activity

import android.content.DialogInterface
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class VipWelfareDialogDismissResume(private val continuation: CancellableContinuation<Unit>) :
    Function1<DialogInterface, Unit> {
    override fun invoke(it: DialogInterface) {
        continuation.resume(Unit)
    }
}
