package com.jz.jzdj.data.response.member

/**
 * 微信支付参数：服务端下单时下发，原样交给微信 SDK 的 PayReq。
 */
data class WxVipPayBean(
    val appid: String = "",
    val partnerid: String = "",
    val prepayid: String = "",
    val `package`: String = "",
    val noncestr: String = "",
    val timestamp: String = "",
    val sign: String = "",
)
