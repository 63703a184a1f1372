/*
 * Lists per-network validity items by ad type, and expires as a whole through its own validPeriod
 * and requestTime.
 */
package com.jz.ad.core.net.entity

import com.google.gson.annotations.SerializedName

/**
 * 各联盟按广告类型的广告有效期配置
 */
class AdValidityBean {
    var csj: List<Item>? = null
    var bd: List<Item>? = null
    var gdt: List<Item>? = null
    var ks: List<Item>? = null
    var oppo: List<Item>? = null
    var hw: List<Item>? = null
    var gromore: List<Item>? = null
    var fusion: List<Item>? = null
    var fission: List<Item>? = null
    /** 本配置的有效期(分钟) */
    @SerializedName("valid_period")
    var validPeriod: Int = 0
    var requestTime: Long = 0

    /**
     * For example, validPeriod 30 keeps it valid until 1,800,000 ms after requestTime. With both
     * at 0 it is never valid.
     */
    val isValid: Boolean
        get() = requestTime + validPeriod * 60_000L > System.currentTimeMillis()

    /** [adTypeStr] 类型的广告有效 [ex] 分钟 */
    class Item {
        var adTypeStr: String = ""
        var ex: Int = 0
    }
}
