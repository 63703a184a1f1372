/*
 * Builds an HttpRequestDsl setup that fetches the cold-start welfare goods and hands the outcome
 * to a suspended caller through its continuation. The request sends the activity-VIP-dialog type
 * and the stored user value "cold_start_count", which defaults to 1.
 */
package com.jz.jzdj.ui.viewmodel

import com.jz.jzdj.data.repository.VipRepository
import com.jz.jzdj.data.response.FirstWelfareRetrieveGoodsBean
import com.jz.jzdj.data.response.VipRequestType
import com.lib.base_module.net.HttpRequestDsl
import com.lib.common.util.SPUtils
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * 获取领取冷启动会员的信息
 */
fun MainViewModel.fetchFirstWelfareRetrieveGoodsRequestConfig(
    continuation: CancellableContinuation<Result<FirstWelfareRetrieveGoodsBean>>
): HttpRequestDsl.() -> Unit {
    return {
        setOnRequest {
            val bean = VipRepository.getFirstWelfareRetrieveGoods(
                VipRequestType.ACTIVITY_VIP_DIALOG.value,
                SPUtils.getUserValue("cold_start_count", 1)
            ).await()
            continuation.resume(Result.success(bean))
        }

        setOnError {
            // Resumes with a failure, so the waiting coroutine is not left suspended when the
            // request errors.
            continuation.resume(Result.failure(it))
        }
    }
}
