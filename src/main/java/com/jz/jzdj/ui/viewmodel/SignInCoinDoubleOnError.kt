package com.jz.jzdj.ui.viewmodel

import kotlinx.coroutines.CancellableContinuation

/**
 * Shares its continuation with the request callback; the suspended caller receives errors here as
 * a Result value.
 */
internal class SignInCoinDoubleOnError(private val continuation: CancellableContinuation<Result<Int>>) : Function1<Throwable, Unit> {
    override fun invoke(it: Throwable) {
        // The failure is delivered as a value, so the waiting caller is resumed normally.
        continuation.resumeWith(Result.success(Result.failure(it)))
    }
}
