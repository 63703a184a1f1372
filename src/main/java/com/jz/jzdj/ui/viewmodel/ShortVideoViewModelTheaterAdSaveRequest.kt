/*
 * Sets up a theater save request whose request step runs the save coroutine with the three stored
 * integers, passing the callback so the result reaches its live data.
 */
package com.jz.jzdj.ui.viewmodel

import com.jz.jzdj.data.response.TheaterDetailBean
import com.lib.base_module.net.HttpRequestCallBackDsl

internal class ShortVideoViewModelTheaterAdSaveRequest(
    private val first: Int,
    private val second: Int,
    private val third: Int,
) : (HttpRequestCallBackDsl<TheaterDetailBean>) -> Unit {
    override fun invoke(rxHttpRequestCallBack: HttpRequestCallBackDsl<TheaterDetailBean>) {
        rxHttpRequestCallBack.onRequest = {
            ShortVideoViewModelTheaterAdSaveCoroutine(
                rxHttpRequestCallBack,
                first,
                second,
                third
            )
        }
        // Loading type 2 with a wait message, unlike the report request's type 0.
        rxHttpRequestCallBack.loadingType = 2
        rxHttpRequestCallBack.loadingMessage = "请稍后....."
        rxHttpRequestCallBack.requestCode = "v1/theater/save"
    }
}
