/*
 * JSON model that holds the optional VIP goods banner for a member promotion.
 */
package com.jz.jzdj.theatertab.model

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class MemberPromotionBean(
    val vipGoodsBanner: VipGoodsBanner?
)
