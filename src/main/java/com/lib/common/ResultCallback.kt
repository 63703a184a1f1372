/*
 * Callback with a required onSuccess and an optional onFailure, empty by default.
 */
package com.lib.common

/**
 * 结果回调接口，定义请求完成后的回调方法
 */
interface ResultCallback {

    /**
     * 请求成功时的回调方法
     */
    fun onSuccess()

    fun onFailure(code: Int, msg: String) {

    }
}
