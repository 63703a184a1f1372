/*
 * Runs one suspend API call as a coroutine flow: a builder lambda sets the call, converter and
 * callback, then execute runs call and conversion on IO, wraps the result or any error in a
 * Resource and passes it to the callback within the caller's scope.
 */
package com.jz.jzdj.setting.interest

import androidx.annotation.Keep
import com.jz.jzdj.data.response.Resource
import com.lib.common.ext.ThrowableExt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

object InterestFlow {
    @Keep
    class FlowHttpRequest<O, I> {
        /**
         * Each must be set by the builder lambda; an unset api or converter throws inside the flow
         * and is reported as a failure.
         */
        internal lateinit var api: (suspend () -> I)
        internal lateinit var converter: ((I) -> O)
        internal lateinit var onResponse: ((Resource<O>) -> Unit)

        fun api(api: suspend () -> I) {
            this.api = api
        }

        fun converter(converter: (I) -> O) {
            this.converter = converter
        }

        fun response(response: (Resource<O>) -> Unit) {
            onResponse = response
        }
    }

    @Keep
    fun <O, I> execute(scope: CoroutineScope, req: FlowHttpRequest<O, I>.() -> Unit) {
        val request = FlowHttpRequest<O, I>()
        request.req()
        flow {
            emit(request.api.invoke())
        }
            .map {
                request.converter.invoke(it)
            }
            .flowOn(Dispatchers.IO)
            .map { Resource.success(it) }
            .catch {
                emit(Resource.fail(-1, ThrowableExt.errorMessage(it)))
            }
            .onEach {
                request.onResponse.invoke(it)
            }
            .launchIn(scope)
    }
}
