/*
 * OkHttp interceptor that wraps every response body in a ProgressResponseBody, so reading the body
 * reports progress to callback; responses without a body are returned unchanged.
 */
package com.jz.jzdj.app.upgrade.process

import okhttp3.Interceptor
import okhttp3.Response

class ProgressInterceptor(
    private val callback: ((read: Long, total: Long, done: Boolean) -> Unit)
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        val body = response.body
        return if (body != null) {
            response.newBuilder()
                .body(ProgressResponseBody(body, callback))
                .build()
        } else {
            response
        }
    }
}
