package com.jz.jzdj.data.response.member

/** The order's parameters for the WeChat pay request, as the server signs them. */
data class WxVipPayBean(
    val appid: String? = null,
    val partnerid: String? = null,
    val prepayid: String? = null,
    val noncestr: String? = null,
    val timestamp: String? = null,
    val `package`: String? = null,
    val sign: String? = null,
)
