/*
 * Error callback for the new welfare request that turns any Throwable into a fail Resource.
 */
package com.jz.jzdj.ui.viewmodel

import com.jz.jzdj.data.response.DeliveryUserSignInData
import com.jz.jzdj.data.response.Resource
import com.lib.common.ext.errorMessage
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class GetNewWelfareErrorHandler(private val continuation: CancellableContinuation<Resource<DeliveryUserSignInData>>) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        // Resumes with code -1 and the throwable's errorMessage text, so the caller still gets a
        // Resource and not an exception.
        continuation.resume(Resource.fail(-1, it.errorMessage()))
    }
}
