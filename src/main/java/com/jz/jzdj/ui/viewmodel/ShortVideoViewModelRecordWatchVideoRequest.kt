/*
 * Sets up a request whose request step records the stored id as watched through the watch
 * coroutine.
 */
package com.jz.jzdj.ui.viewmodel

import com.lib.base_module.net.HttpRequestDsl

internal class ShortVideoViewModelRecordWatchVideoRequest(private val id: Int) :
    (HttpRequestDsl) -> Unit {
    override fun invoke(rxHttpRequest: HttpRequestDsl) {
        rxHttpRequest.onRequest = {
            ShortVideoViewModelRecordWatchVideoCoroutine(id)
        }
    }
}
