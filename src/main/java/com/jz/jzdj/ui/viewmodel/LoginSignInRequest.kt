/*
 * Sets up an HTTP request that runs the sign-in popup call and resumes a waiting coroutine with a
 * Resource holding either the data or a failure.
 */
package com.jz.jzdj.ui.viewmodel

import com.jz.jzdj.data.repository.WelfareRepository
import com.jz.jzdj.data.response.Resource
import com.jz.jzdj.data.response.SignInData
import com.lib.base_module.net.HttpRequestDsl
import com.lib.common.ext.errorMessage
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class LoginSignInRequest(
    private val continuation: CancellableContinuation<Resource<SignInData>>
) : (HttpRequestDsl) -> Unit {

    override fun invoke(request: HttpRequestDsl) {
        // The waiting coroutine resumes only when this handler or onError calls resume, so both
        // paths must end in a resume.
        request.onRequest = {
            val signInData = WelfareRepository.doSignPop().await()
            continuation.resume(Resource.success(signInData))
        }
        // An error becomes Resource.fail with code -1 and the throwable's errorMessage, so the
        // waiter gets a value and not an exception.
        request.onError = {
            continuation.resume(Resource.fail(-1, it.errorMessage))
        }
    }
}
