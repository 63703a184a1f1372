/*
 * Lazily creates a main-thread coroutine scope whose children fail independently. Any uncaught
 * exception is wrapped in a JZCustomException, printed, and passed to catchException rather than
 * propagated.
 */
package com.jz.jzdj.http

import com.lib.common.json.JZCustomException
import crash.catchException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

val autoCatchMainScope: CoroutineScope by lazy {
    return@lazy CoroutineScope(Dispatchers.Main + SupervisorJob() + CoroutineExceptionHandler { coroutineContext, throwable ->
        JZCustomException(
            "autoCatchMainScope:自动catch异常的协程scope捕获到异常",
            throwable
        ).apply {
            printStackTrace()
        }.catchException()
    })
}
