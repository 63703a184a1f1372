/*
 * put accepts one ad, a list, or a list with a flag for checking ecpm. get may return null.
 */
package com.jz.ad.core.cache

import android.app.Activity
import com.jz.ad.core.model.AbstractAd
import com.jz.ad.core.net.entity.AdConfigBean

/**
 * 场景广告缓存池
 */
interface ICache {
    fun check()
    fun get(): AbstractAd<*>?
    fun hasAd(strategy: AdConfigBean.AdStrategy): Boolean
    fun hasAd(): Boolean
    fun onActivityDestroy(activity: Activity)
    fun put(ad: AbstractAd<*>?)
    fun put(adList: List<AbstractAd<*>>?)
    fun put(checkEcpm: Boolean, adList: List<AbstractAd<*>>?)
}
