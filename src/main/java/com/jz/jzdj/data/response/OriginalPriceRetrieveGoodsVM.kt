/*
 * Display model for the retrieve offer: title, tip and tipLight are required and non-null, while
 * the other fields may be null.
 */
package com.jz.jzdj.data.response

import com.jz.jzdj.data.response.member.VipGoodsBean

data class OriginalPriceRetrieveGoodsVM(
    val goods: VipGoodsBean?,
    val title: String,
    val tip: String,
    val tipLight: String,
    val isPop: Boolean?,
    val url: String?,
    val userGroup: Int?,
)
