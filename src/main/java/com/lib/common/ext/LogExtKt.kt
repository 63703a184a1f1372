/*
 * Wraps XLog with one function per level. Each passes its own fixed level number, the optional
 * tag, the same third argument 7 and the message. The String? receiver forms log the receiver
 * itself. logAssert and logFatal go through XLog.logText and accept only a String?.
 */
package com.lib.common.ext

import com.lib.common.util.XLog

// 首个参数为日志级别
fun logError(message: Any?, tag: String? = null) = XLog.log(6, tag, 7, message)

fun String?.logError(tag: String? = null) = XLog.log(6, tag, 7, this)

fun logVerbose(message: Any?, tag: String? = null) = XLog.log(2, tag, 7, message)

fun String?.logVerbose(tag: String? = null) = XLog.log(2, tag, 7, this)

fun logWarn(message: Any?, tag: String? = null) = XLog.log(5, tag, 7, message)

fun String?.logWarn(tag: String? = null) = XLog.log(5, tag, 7, this)

fun logDebug(message: Any?, tag: String? = null) = XLog.log(3, tag, 7, message)

fun String?.logDebug(tag: String? = null) = XLog.log(3, tag, 7, this)

fun logAssert(message: String?, tag: String? = null) = XLog.logText(7, tag, 7, message)

fun logTrace(message: Any?, tag: String? = null) = XLog.log(1, tag, 7, message)

fun logInfo(message: Any?, tag: String? = null) = XLog.log(4, tag, 7, message)

fun String?.logInfo(tag: String? = null) = XLog.log(4, tag, 7, this)

fun logFatal(message: String?, tag: String? = null) = XLog.logText(8, tag, 7, message)
