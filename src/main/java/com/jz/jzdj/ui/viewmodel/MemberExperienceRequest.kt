/*
 * Builds an HttpRequestDsl setup that asks for the VIP recommendation pop-up in scene 1. It gives
 * the bean, or the request's error, to a suspended caller as a Result.
 */
package com.jz.jzdj.ui.viewmodel

import com.jz.jzdj.data.repository.VipRepository
import com.jz.jzdj.data.response.member.MemberActivitiesBean
import com.lib.base_module.net.HttpRequestDsl
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * 获取会员体验的信息
 */
fun MainViewModel.requestMemberExperience(
    continuation: CancellableContinuation<Result<MemberActivitiesBean>>
): HttpRequestDsl.() -> Unit {
    return {
        setOnRequest {
            val requestMemberExperience =
                VipRepository.getVipRecommendPop(popScene = 1).await()
            continuation.resume(Result.success(requestMemberExperience))
        }

        setOnError {
            continuation.resume(Result.failure(it))
        }
    }
}
