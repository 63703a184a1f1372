package com.jz.jzdj.ui.viewmodel

import com.jz.jzdj.data.repository.WelfareRepository
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.resume

/**
 * The request of SignInCoinDoubleRequest: claims the doubled coins of the ad task [requestValue]
 * and resumes the caller with the coins granted; a failure reaches SignInCoinDoubleOnError.
 */
internal fun SignInCoinDoubleOnRequest(
    continuation: CancellableContinuation<Result<Int>>,
    requestValue: Int,
): suspend CoroutineScope.() -> Unit = {
    val coin = WelfareRepository.claimTaskAdGold(requestValue).await().coinVal
    continuation.resume(Result.success(coin))
}
