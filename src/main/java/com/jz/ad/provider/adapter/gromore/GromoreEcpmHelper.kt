/*
 * Turns price data into integer eCPM values, returning 0 whenever the value is missing or cannot
 * be parsed.
 */
package com.jz.ad.provider.adapter.gromore

import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo
import com.jz.ad.core.utils.AdLog

object GromoreEcpmHelper {
    fun getMaterialEcpm(extra: Map<String, Any?>?): Int {
        if (extra != null) {
            val priceStr = extra["price"]?.toString()
            val price = priceStr?.toIntOrNull()
            if (price != null) return price
        }
        return 0
    }

    /**
     * The ecpm string is parsed as a double and then truncated, so "12.9" gives 12.
     */
    fun getGromoreMaterialEcpm(ecpmInfo: MediationAdEcpmInfo?): Int {
        AdLog.print("getGromoreMaterialEcpm: ${ecpmInfo?.ecpm}")
        if (ecpmInfo != null) return ecpmInfo.ecpm?.toDoubleOrNull()?.toInt() ?: 0
        return 0
    }

}
