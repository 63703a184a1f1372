/*
 * Response record for an original-price retrieve offer; every field may be missing, isPop defaults
 * to false and the rest to null.
 */
package com.jz.jzdj.data.response

import com.jz.jzdj.data.response.member.VipGoodsBean

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class OriginalPriceRetrieveGoodsBean(
    val type: Int? = null,
    val isPop: Boolean? = false,
    val title: String? = null,
    val contents: List<String>? = null,
    val backgroundUri: String? = null,
    val userGroup: Int? = null,
    val item: VipGoodsBean? = null
)
