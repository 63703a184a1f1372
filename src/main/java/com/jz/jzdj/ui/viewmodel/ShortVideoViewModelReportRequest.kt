/*
 * Sets up a game-addiction report request whose request step runs the report coroutine with the
 * three stored strings.
 */
package com.jz.jzdj.ui.viewmodel

import com.lib.base_module.net.HttpRequestDsl

internal class ShortVideoViewModelReportRequest(
    private val first: String,
    private val second: String,
    private val third: String,
) : (HttpRequestDsl) -> Unit {
    override fun invoke(rxHttpRequest: HttpRequestDsl) {
        rxHttpRequest.onRequest = {
            ShortVideoViewModelReportCoroutine(
                first,
                second,
                third
            )
        }
        rxHttpRequest.loadingType = 0
        rxHttpRequest.loadingMessage = "."
        // The request code is the report endpoint's path, set after the loading options.
        rxHttpRequest.requestCode = "v1/report/game_addiction"
    }
}
