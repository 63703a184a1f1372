/*
 * Turns the SDK's ecpm level string into an Int and logs the raw value; null or non-integer text
 * gives 0, so "12.5" yields 0.
 */
package com.jz.ad.provider.adapter.bd

import com.jz.ad.core.utils.AdLog

/**
 * - 百度广告ecpm计算
 * ------------------------------------------
 **/
object BdEcpmHelper {

    fun getEcpm(adScene: String?, ecpmLevel: String?): Int {
        var ecpm = 0
        try {
            AdLog.print(adScene, "BdEcpmHelper ecpmLevel=$ecpmLevel")
            ecpm = ecpmLevel?.toIntOrNull() ?: 0
        } catch (e: Exception) {
            AdLog.print(adScene, e)
        }
        return ecpm
    }
}
