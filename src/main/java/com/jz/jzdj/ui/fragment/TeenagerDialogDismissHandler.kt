/*
 * Hands Unit to the suspended coroutine when the dialog closes. A resume that arrives after the
 * coroutine was cancelled is ignored by the coroutine library.
 */
package com.jz.jzdj.ui.fragment

import android.content.DialogInterface
import kotlinx.coroutines.CancellableContinuation

/**
 * 青少年模式弹窗关闭的回调，恢复挂起的协程
 */
internal class TeenagerDialogDismissHandler(
    private val continuation: CancellableContinuation<Unit>
) :
    (DialogInterface) -> Unit {

    override fun invoke(p1: DialogInterface) {
        continuation.resumeWith(Result.success(Unit))
    }
}
