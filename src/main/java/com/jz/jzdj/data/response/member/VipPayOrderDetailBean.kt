/*
 * Describes a paid order's account, product, prices, tag and pay type; every field except
 * orderTime and payType may be null.
 */
package com.jz.jzdj.data.response.member

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class VipPayOrderDetailBean(
    val account: String?,
    val orderTime: Int,
    val productName: String?,
    val hasTag: Boolean?,
    val tagUrl: String?,
    val price: String?,
    val marketPrice: String?,
    val desc:String?,
    val payType: Int,
    val amountSaved:String?
)
