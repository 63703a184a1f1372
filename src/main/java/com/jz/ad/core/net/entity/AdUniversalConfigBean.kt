/*
 * Plain holder for universal aggregation settings. Every config field is nullable, so a key absent
 * from the server data stays null instead of taking a default.
 */
package com.jz.ad.core.net.entity

/**
 * 聚合层通用配置：埋点上报节奏、事件开关、将过期广告优先展示的时限、优惠券展示延时
 */
class AdUniversalConfigBean {
    var eventReportInterval: Long? = null
    var eventReportLimit: Int? = null
    var eventReportMaxByteSize: Long? = null
    var eventReportNew: Boolean? = null
    var adCodeRequestEventOpen: Boolean? = null
    var adCodeResponseSuccessEventOpen: Boolean? = null
    var adCodeResponseFailEventOpen: Boolean? = null
    var adCodeResponseFailMsgUploadRate: Int? = null
    var limitTimeOfWillExpiredAdPriority: Int? = null
    var showDurationOfWillExpiredAdPriority: Long? = null
    var couponShowDelay: Int? = null
    /**
     * Non-null unlike the other fields, starting at 0.
     */
    var requestTime: Long = 0
}
