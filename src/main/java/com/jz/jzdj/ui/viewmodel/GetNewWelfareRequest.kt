/*
 * Sets up an HttpRequestDsl that claims the new-user prize for a scene. It resumes the waiting
 * continuation with fetchNewWelfare's success Resource, or with GetNewWelfareErrorHandler's fail
 * Resource.
 */
package com.jz.jzdj.ui.viewmodel

import com.jz.jzdj.data.response.DeliveryUserSignInData
import com.jz.jzdj.data.response.Resource
import com.lib.base_module.net.HttpRequestDsl
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class GetNewWelfareRequest(
    private val scene: Int,
    private val continuation: CancellableContinuation<Resource<DeliveryUserSignInData>>
) : (HttpRequestDsl) -> Unit {
    /**
     * Unlike the VIP order requests, this sets no loadingType or requestCode.
     */
    override fun invoke(rxHttpRequest: HttpRequestDsl) = rxHttpRequest.run {
        // Hand the successful resource back to the suspended caller
        onRequest = { continuation.resume(fetchNewWelfare(scene)) }
        onError = GetNewWelfareErrorHandler(continuation)
    }
}
