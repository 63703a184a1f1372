package com.jz.jzdj.app.vip.model

import gsonannotator.common.AutoJsonAdapter

/**
 * vipGiftsDurationLimit is in milliseconds, so compare it only with millisecond times.
 */
@AutoJsonAdapter
data class VipConfig(
    val vipGiftsTheaterCount: Int,// vip礼包引导显示 短剧数
    val vipGiftsDurationLimit: Long,// vip礼包引导显示 入场时间限制，毫秒
    val vipCheckPointTips: String,// 查看详情：内容有多几点文字
    val vipNoAdTips: String,//关闭广广告：如了解支持的免广剧集
    val vipAllTips: String,//全店免广：开通会员
)
