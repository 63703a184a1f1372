/*
 * Sends ad messages to logDebug, optionally tagged as "[position] msg"; AdConfigBuilder.debug sets
 * the enabled flag to the inverse of its release argument.
 */
package com.jz.jzdj.ad.core

import com.lib.common.ext.logDebug

/**
 * 广告日志工具
 */
object AdLog2 {
    
    private var enabled = false
    
    fun log(msg: String) {
        logDebug(msg)
    }
    
    fun logWithPosition(position: String, msg: String) {
        log("[$position] $msg")
    }
    
    fun isEnabled(): Boolean = enabled
    
    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }
}
