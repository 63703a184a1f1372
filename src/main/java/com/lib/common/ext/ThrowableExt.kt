package com.lib.common.ext

import rxhttp.wrapper.exception.ParseException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * The text shown to the user for a failed call: the network failures get a plain sentence, any
 * other throwable its own message.
 */
object ThrowableExt {
    @JvmStatic
    fun errorMessage(throwable: Throwable?): String = when (throwable) {
        null -> ""
        is UnknownHostException, is ConnectException -> "网络连接失败，请检查网络"
        is SocketTimeoutException -> "网络请求超时，请稍后重试"
        else -> throwable.message ?: throwable.toString()
    }
}

fun Throwable?.errorMessage(): String = ThrowableExt.errorMessage(this)

val Throwable?.errorMessage: String
    get() = ThrowableExt.errorMessage(this)

/** The server's code of a failed call (its ParseException), -1 for any other failure. */
fun Throwable.getCode(): Int = (this as? ParseException)?.errorCode?.toIntOrNull() ?: -1
