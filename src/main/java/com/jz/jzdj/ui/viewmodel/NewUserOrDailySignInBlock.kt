/*
 * Fetches the sign-in pop-up result and resumes the continuation with it wrapped in a Result:
 * success when the fetch returns, failure carrying the error from the DSL's error callback.
 */
package com.jz.jzdj.ui.viewmodel

import com.jz.jzdj.app.signin.SignInShowResult
import com.jz.jzdj.data.repository.WelfareRepository
import com.lib.base_module.net.HttpRequestDsl
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * @Description : 新用户或每日签到弹窗
 */
internal class NewUserOrDailySignInBlock(
    private val continuation: CancellableContinuation<Result<SignInShowResult>>
) : ((HttpRequestDsl) -> Unit) {
    override fun invoke(rxHttpRequest: HttpRequestDsl) {
        rxHttpRequest.apply {
            setOnRequest {
                val result = WelfareRepository.fetchSignPopWin().await()
                continuation.resume(Result.success(result))
            }
            setOnError {
                // Failure keeps the thrown error so the caller can inspect it.
                continuation.resume(Result.failure(it))
            }
        }
    }
}
