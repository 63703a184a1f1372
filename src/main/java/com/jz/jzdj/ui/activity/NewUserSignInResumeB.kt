/*
 * Resumes its continuation with Unit on invocation; a second call on the same continuation throws.
 */
package com.jz.jzdj.ui.activity

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class NewUserSignInResumeB(private val continuation: CancellableContinuation<Unit>) :
    Function0<Unit> {
    override fun invoke() {
        continuation.resume(Unit)
    }
}
