/*
 * Claims the ad-doubled sign-in coin reward for the given amount and resumes the continuation with
 * the coin value the response returns.
 */
package com.jz.jzdj.ui.viewmodel

import com.jz.jzdj.data.repository.WelfareRepository
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * @Description : 签到金币翻倍
 */
internal class SignInCoinDoubleTask(
    private val continuation: CancellableContinuation<Result<Int>>,
    private val coin: Int
) {
    suspend fun run() {
        val result = WelfareRepository.claimTaskAdGoldSecure(coin).await()
        continuation.resume(Result.success(result.coinVal))
    }
}
