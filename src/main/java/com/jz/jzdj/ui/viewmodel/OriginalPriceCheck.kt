/*
 * Requests original-price retrieve-goods data and hands a single answer back through a suspended
 * continuation. A failed request, or a response not flagged to pop, gives Unit; otherwise the
 * caller gets the value from model.buildOriginalPriceVm.
 */
package com.jz.jzdj.ui.viewmodel

import com.jz.jzdj.data.repository.VipRepository
import com.jz.jzdj.data.response.OriginalPriceRetrieveGoodsBean
import kotlinx.coroutines.CancellableContinuation
import rxhttp.wrapper.coroutines.await
import kotlin.coroutines.resume

internal class OriginalPriceCheck(
    private val continuation: CancellableContinuation<Any?>,
    private val model: ShortVideoViewModel
) {
    suspend fun run() {
        // Declared outside the try so that only the success path reaches the checks below; each
        // exit resumes the continuation exactly once.
        val originalPriceRetrieveGoodsResp: OriginalPriceRetrieveGoodsBean
        try {
            originalPriceRetrieveGoodsResp = VipRepository.getOriginalPriceRetrieveGoods().await()
        } catch (th: Throwable) {
            // A failed request resumes with Unit
            continuation.resume(Unit)
            return
        }
        // isPop is nullable, and both false and null count as no pop: for example, null != true is
        // true, so the caller gets Unit.
        if (originalPriceRetrieveGoodsResp.isPop != true) {
            continuation.resume(Unit)
            return
        }
        continuation.resume(model.buildOriginalPriceVm(originalPriceRetrieveGoodsResp))
    }
}
