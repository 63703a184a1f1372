package com.lib.common

/**
 * 结果请求器接口
 *
 * 定义执行异步操作并接收结果的规范
 */
interface ResultRequester {
    /**
     * 执行请求并返回结果回调
     *
     * @param callback ResultCallback 结果回调接口，用于接收操作结果
     */
    fun execute(callback: ResultCallback)
}
