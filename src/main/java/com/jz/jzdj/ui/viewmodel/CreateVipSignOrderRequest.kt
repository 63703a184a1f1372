/*
 * Sets up an HttpRequestDsl for v1/vip/sign_pay that resumes a waiting continuation: onRequest
 * resumes it with signPayBean's VipPayBean, and onError resumes it with Unit. The caller therefore
 * receives Any? and must check whether a bean or Unit came back.
 */
package com.jz.jzdj.ui.viewmodel

import com.lib.base_module.net.HttpRequestDsl
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class CreateVipSignOrderRequest(
    private val type: Int,
    private val channel: String,
    private val continuation: CancellableContinuation<Any?>
) : (HttpRequestDsl) -> Unit {
    override fun invoke(rxHttpRequest: HttpRequestDsl) = rxHttpRequest.run {
        // Hand the pay bean back to the suspended caller
        onRequest = { continuation.resume(signPayBean(type, channel)) }
        loadingType = 0
        requestCode = "v1/vip/sign_pay"
        onError = CreateVipSignOrderErrorHandler(continuation)
    }
}
