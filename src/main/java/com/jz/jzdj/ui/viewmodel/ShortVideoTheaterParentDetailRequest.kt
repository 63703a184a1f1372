/*
 * Builds the request block that loads the theater-parent detail into the model. invoke hands the
 * DSL to configureRequest, which sets the onRequest body, the loading settings, the request code
 * and the error handler. When byTheaterId is true, only the detail is fetched. Otherwise the
 * operation config and the detail are fetched at the same time. The detail result then sets the
 * night-mode flag and theaterDetail, and starts a load from its jumpIds.
 */
package com.jz.jzdj.ui.viewmodel

import com.jz.jzdj.data.repository.TheaterRepository
import com.jz.jzdj.ui.activity.shortvideo.formatTimestamp
import com.jz.jzdj.ui.activity.shortvideo.noopLog
import com.lib.base_module.net.HttpRequestDsl
import rxhttp.async

/**
 * 拉取剧集详情的请求 DSL（byTheaterId 为 false 时同时并发拉取运营配置）
 */
class ShortVideoTheaterParentDetailRequest(
    private val byTheaterId: Boolean,
    private val model: ShortVideoViewModel
) : (HttpRequestDsl) -> Unit {

    override fun invoke(rxHttpRequest: HttpRequestDsl) {
        configureRequest(rxHttpRequest)
    }

    private fun configureRequest(rxHttpRequest: HttpRequestDsl) {
        // A null earliest_expiry_time is logged as 0. nightModeLiveData is true only when pay_type
        // is 1. jumpIds are read back from theaterDetail right after it is set.
        rxHttpRequest.onRequest = {
            val theaterDetailBean = if (byTheaterId) {
                TheaterRepository.detail(model.getCurrentTheaterParentId()).await()
            } else {
                // Both calls start before either await, so they run at the same time within this
                // scope.
                val configAy = TheaterRepository.operationPopWindow(7).async(this)
                val detailAy = TheaterRepository.detail(model.getCurrentTheaterParentId()).async(this)
                // The config is awaited and published first, then the detail result is read.
                val operationConfig = configAy.await()
                model.operationConfigLiveData.value = operationConfig
                val theaterDetailBean = detailAy.await()
                theaterDetailBean
            }
            val earliestExpiryTime = theaterDetailBean.earliest_expiry_time ?: 0L
            "加载播放详情页，最早过期时间： ${earliestExpiryTime.formatTimestamp()}".noopLog()
            model.nightModeLiveData.value = theaterDetailBean.pay_type == 1
            model.theaterDetail.value = theaterDetailBean
            val jumpIds = model.theaterDetail.value?.jumpIds
            model.loadTheaterFromIds(jumpIds)
        }
        rxHttpRequest.loadingType = 2
        rxHttpRequest.loadingMessage = "加载中....."
        rxHttpRequest.requestCode = "v2/theater_parent/detail"
        // On failure the config LiveData is cleared, even on the byTheaterId path that never
        // fetched it.
        rxHttpRequest.onError = {
            model.operationConfigLiveData.value = null
        }
    }
}
