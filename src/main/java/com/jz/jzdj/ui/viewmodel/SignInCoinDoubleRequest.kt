/*
 * Fills an HttpRequestDsl with handlers tied to one continuation: onRequest receives it with
 * requestValue, and onError resumes it with the failure wrapped as a value.
 */
package com.jz.jzdj.ui.viewmodel

import com.lib.base_module.net.HttpRequestDsl

import kotlinx.coroutines.CancellableContinuation

internal class SignInCoinDoubleRequest(
    private val continuation: CancellableContinuation<Result<Int>>,
    private val requestValue: Int,
) : Function1<HttpRequestDsl, Unit> {
    override fun invoke(rxHttpRequest: HttpRequestDsl) {
        rxHttpRequest.onRequest = SignInCoinDoubleOnRequest(continuation, requestValue)
        rxHttpRequest.onError = SignInCoinDoubleOnError(continuation)
    }
}
