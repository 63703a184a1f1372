package com.jz.jzdj.http

import com.jz.jzdj.app.LogSwitch
import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer

/**
 * Writes each request and its response, headers and bodies, to the logger while the HTTP log
 * switch is on.
 */
class HttpLogInterceptor(private val logger: Logger2) : Interceptor {

    fun interface Logger2 {
        fun log(message: String, tag: String)
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (!LogSwitch.isHttpFileLogSwitch()) return chain.proceed(request)
        HttpLogBuffer(logger, "request").apply {
            appendLine("${request.method} ${request.url}")
            request.headers.forEach { (name, value) -> appendLine("$name: $value") }
            request.body?.let { body -> appendLine(Buffer().also { body.writeTo(it) }.readUtf8()) }
            finish()
        }
        val response = chain.proceed(request)
        HttpLogBuffer(logger, "response").apply {
            splitLongLines = true
            appendLine("${response.code} ${request.url}")
            appendLine(response.peekBody(Long.MAX_VALUE).string())
            finish()
        }
        return response
    }
}
