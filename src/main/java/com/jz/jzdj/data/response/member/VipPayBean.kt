/*
 * Holds an order id, its pay way (default 1) and per-channel pay parameters, of which wx_pay_param
 * is mutable and null by default.
 */
package com.jz.jzdj.data.response.member

data class VipPayBean(
    val pay_way: Int = 1,
    val order_id: String,
    val ali_pay_param:String,
    var wx_pay_param: WxVipPayBean? = null,
)
