package com.jz.jzdj.data.response.member

/**
 * 支付须知：one line of the VIP page's payment notes.
 */
data class VipTipsBean(
    val tip: String,
)
