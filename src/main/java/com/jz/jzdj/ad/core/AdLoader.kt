package com.jz.jzdj.ad.core

/**
 * 广告加载器接口
 */
interface AdLoader {
    
    /**
     * 根据广告位置加载广告，默认不做任何处理
     * @param position 广告位置标识
     * @param callback 加载回调
     */
    fun loadAd(position: String, callback: AdLoadCallback) {
    }
    
    /**
     * 获取缓存的广告
     * @param position 广告位置标识
     * @return 广告信息，如果没有则返回null
     */
    fun getCachedAd(position: String): AdInfo2?
    
    /**
     * 获取广告ID
     * @param adType 广告类型
     * @return 广告ID
     */
    fun getAdUnitId(adType: String): String
}
