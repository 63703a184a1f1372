/*
 * Resumes the captured coroutine with Unit when invoked, discarding the nullable Boolean result it
 * is handed.
 */
package com.jz.jzdj.ui.activity

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class MemberExperienceDialogResume(private val continuation: CancellableContinuation<Unit>) :
    Function1<Boolean?, Unit> {
    override fun invoke(result: Boolean?) {
        continuation.resume(Unit)
    }
}
