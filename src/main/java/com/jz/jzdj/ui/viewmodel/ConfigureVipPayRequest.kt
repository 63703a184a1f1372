/*
 * Passes a VIP payment call to a request DSL so that a suspended caller gets its result through
 * the continuation.
 */
package com.jz.jzdj.ui.viewmodel

import com.jz.jzdj.data.repository.VipRepository
import com.lib.base_module.net.HttpRequestDsl
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * 配置VIP支付请求：成功时以返回结果恢复 [cont]，出错时以 Unit 恢复
 */
internal fun HttpRequestDsl.configureVipPayRequest(
    type: Int,
    adId: String,
    cont: CancellableContinuation<Any>
) {
    onRequest = {
        val resp = VipRepository.payVip(type, adId).await()
        cont.resume(resp)
    }
    loadingType = 0
    requestCode = "v1/vip/pay"
    // A CancellableContinuation can be resumed only once, so exactly one of onRequest or onError
    // is expected to finish it.
    onError = { cont.resume(Unit) }
}
