package net.eltaria

import okhttp3.Call

/**
 * 调用提供接口，用于获取请求调用对象。
 */
interface CallProvider {
    /**
     * 获取请求调用对象。
     *
     * @return 请求调用对象。
     */
    fun getCall(): Call
}
