package com.jz.jzdj.ad.core

/**
 * 广告拦截器
 * 用于控制广告是否允许显示
 */
interface AdInterceptor {
    /**
     * 判断广告是否应该被拦截
     * @param position 广告位置
     * @return true表示拦截（不显示广告），false表示允许显示
     */
    fun shouldIntercept(position: String): Boolean
}
