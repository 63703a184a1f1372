package com.jz.jzdj.ad.core

/**
 * 广告加载回调
 */
interface AdLoadCallback {
    /**
     * 加载成功
     */
    fun onSuccess(adInfo: AdInfo2)
    
    /**
     * 加载失败
     */
    fun onFailure(code: Int, message: String)
}
