/*
 * Default IInterceptor that AGGInner uses when the config supplies none: it always allows loading,
 * returns an empty load tag and answers false to every other query.
 */
package com.jz.ad.core

import com.jz.ad.IInterceptor

class BuiltinInterceptor : IInterceptor {
    override fun isNeedGetADLoad(): Boolean {
        return true
    }

    override fun getADLoadTag(): String {
        return ""
    }

    override fun isWillExpireAdPriority(adScene: String?): Boolean {
        return false
    }

    override fun isShowCsjAdCouponAd(): Boolean {
        return false
    }

    override fun isSceneUseGromore(adScene: String): Boolean {
        return false
    }
}
