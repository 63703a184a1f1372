/*
 * Turns a callback-style request into a result for a suspended caller. The request claims the
 * new-user prize for the given scene, and either outcome resumes the waiting continuation with a
 * Resource.
 */
package com.jz.jzdj.ui.viewmodel

import com.jz.jzdj.data.repository.WelfareRepository
import com.jz.jzdj.data.response.DeliveryUserSignInData
import com.jz.jzdj.data.response.Resource
import com.lib.base_module.net.HttpRequestDsl
import com.lib.common.ext.ThrowableExt
import kotlinx.coroutines.CancellableContinuation
import rxhttp.wrapper.coroutines.await
import kotlin.coroutines.resume

internal class NewWelfareRequestConfig(
    private val scene: Int,
    private val continuation: CancellableContinuation<Resource<DeliveryUserSignInData>>
) : Function1<HttpRequestDsl, Unit> {
    override fun invoke(dsl: HttpRequestDsl) {
        // A continuation can be resumed only once, so success and failure each resume it on a
        // separate path.
        dsl.setOnRequest {
            val result: DeliveryUserSignInData = WelfareRepository.claimNewUserPrizeByScene(scene).await()
            continuation.resume(Resource.success(result))
        }
        // Every failure uses the fixed code -1, with the message taken from ThrowableExt.
        dsl.setOnError { e ->
            continuation.resume(Resource.fail(-1, ThrowableExt.errorMessage(e)))
        }
    }
}
