/*
 * Holds one settable, nullable handler that receives an Exception; null means unset.
 */
package com.lib.base_module.api

/**
 * 解析异常回调
 */
object ParserExceptionCallBack {
    var doOnCustomExceptionThrow: ((exception: Exception) -> Unit)? = null
}
