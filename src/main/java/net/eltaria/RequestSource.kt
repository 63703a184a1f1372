package net.eltaria

import request.RequestWrapper

/**
 * 请求源接口，扩展调用提供接口，添加请求包装器的获取方法。
 */
interface RequestSource : CallProvider {
    /**
     * 获取请求包装器。
     *
     * @return 请求包装器。
     */
    fun getRequest(): RequestWrapper<*>
}
