/*
 * Acts as the setup block for a string-result HTTP request: it installs a FollowTheaterOnRequest
 * action, a loading message, the request code and an error handler that reports to the given live
 * data.
 */
package com.jz.jzdj.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.lib.base_module.net.HttpRequestCallBackDsl

internal class FollowTheaterConfig(
    private val theaterId: Int,
    private val isFollow: Boolean,
    private val showToast: Boolean,
    private val source: Int,
    private val resultLiveData: MutableLiveData<String>
) : Function1<HttpRequestCallBackDsl<String>, Unit> {
    override fun invoke(dsl: HttpRequestCallBackDsl<String>) {
        dsl.apply {
            // Inside apply, this is the same builder, so the request action gets the builder plus
            // every constructor value except the live data.
            setOnRequest(FollowTheaterOnRequest(this, theaterId, isFollow, showToast, source))
        }
        dsl.setLoadingMessage(".")
        dsl.setRequestCode("v1/theater/doing_look_v2")
        dsl.setOnError(FollowTheaterOnError(resultLiveData))
    }
}
