/*
 * Zero-argument callback that resumes the captured coroutine with Unit, so suspended code
 * continues once it fires.
 */
package com.jz.jzdj.ui.activity

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class NewUserSignInResumeA(private val continuation: CancellableContinuation<Unit>) :
    Function0<Unit> {
    override fun invoke() {
        continuation.resume(Unit)
    }
}
