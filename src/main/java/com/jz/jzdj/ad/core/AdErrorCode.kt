/*
 * Integer error codes for ad callbacks; all are negative, with -404 meaning no configuration was
 * found.
 */
package com.jz.jzdj.ad.core

object AdErrorCode {
    /**
     * 广告加载失败
     */
    const val ERROR_LOAD_FAILED = -100
    
    /**
     * 广告未准备好
     */
    const val ERROR_NOT_READY = -101
    
    /**
     * 未找到广告配置
     */
    const val ERROR_NOT_FOUND = -404
}
