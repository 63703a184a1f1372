package com.jz.jzdj.ui.viewmodel

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * Any pay-order failure resumes the waiting caller with Unit instead of a pay bean.
 */
class CreateVipOrderErrorHandler(private val continuation: CancellableContinuation<Any?>) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        // Resume with Unit so the caller is not left suspended after a failure
        continuation.resume(Unit)
    }
}
