/*
 * One recharge record with product, pay way, pay time and validity window; every field has a
 * default of empty or 0.
 */
package com.jz.jzdj.data.response.member

data class VipRechargeListItem(
    var product_name: String = "",
    var pay_way: String = "",
    /**
     * 支付时间
     */
    var pay_time: Long = 0L,
    /**
     * 生效时间
     */
    var valid_start_time: Long = 0L,
    var valid_end_time: Long = 0L,

)
