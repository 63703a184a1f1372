/*
 * Exposes the global ad configuration, with a fixed fallback for each setting. universalConfig is
 * parsed lazily from the JSON string kept by StoreHelper and then cached. While nothing is stored
 * or parsing fails, it stays null and is tried again on the next access, and every getter returns
 * its default.
 */
package com.jz.ad.core.utils

import com.jz.ad.core.net.entity.AdUniversalConfigBean

object ConfigHelper {

    var universalConfig: AdUniversalConfigBean? = null
        get() {
            if (field == null) {
                field = StoreHelper.getAdUniversalConfig()?.let {
                    JsonUtils.fromJson(it, AdUniversalConfigBean::class.java)
                }
            }
            return field
        }

    //----------------- 全局配置项接口 -------------------

    //广告事件上报周期配置
    fun getEventReportInterval(): Long {
        return universalConfig?.eventReportInterval ?: (1000L * 6)
    }

    //广告事件上报队列配置
    fun getEventReportLimit(): Int {
        return universalConfig?.eventReportLimit ?: 70
    }

    //广告事件上报文件大小配置
    fun getEventReportMaxBytesSize(): Long {
        // The stored value is in kilobytes; the default 1024 gives 1024 * 1024 = 1,048,576 bytes.
        return (universalConfig?.eventReportMaxByteSize ?: 1024) * 1024
    }

    //新的事件上报逻辑是否配置开启
    fun useEventReportNew(): Boolean {
        return universalConfig?.eventReportNew ?: false;
    }

    //广告位请求事件上报是否开启
    fun adCodeRequestEventOpen(): Boolean {
        return universalConfig?.adCodeRequestEventOpen ?: false;
    }

    fun adCodeResponseSuccessEventOpen(): Boolean {
        return universalConfig?.adCodeResponseSuccessEventOpen ?: false;
    }

    fun adCodeResponseFailEventOpen(): Boolean {
        return universalConfig?.adCodeResponseFailEventOpen ?: false;
    }

    fun getAdCodeResponseFailMsgUploadRate(): Int {
        return universalConfig?.adCodeResponseFailMsgUploadRate ?: 10
    }

    //将要过期广告优先级的时限配置，单位转换为毫秒
    fun getLimitTimeOfWillExpiredAdPriority(): Long {
        // Stored in seconds; the default 60 becomes 60,000 ms.
        return (universalConfig?.limitTimeOfWillExpiredAdPriority ?: 60) * 1000L
    }

    fun getShowDurationOfWillExpiredAdPriority(): Long {
        // Returned as stored, with no unit conversion; the default is 15.
        return universalConfig?.showDurationOfWillExpiredAdPriority ?: 15
    }

    fun getShowAdCouponInfoDelay(): Long {
        // Seconds to milliseconds: the default 3 gives 3000 ms.
        return (universalConfig?.couponShowDelay ?: 3) * 1000L
    }

}
