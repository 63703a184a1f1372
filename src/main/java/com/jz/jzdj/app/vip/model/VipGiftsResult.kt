package com.jz.jzdj.app.vip.model

import gsonannotator.common.AutoJsonAdapter

/**
 * receivable maps the JSON ints 0, 1 and 2 through VipGiftsStatus; expiry counts months.
 */
@AutoJsonAdapter
data class VipGiftsResult(
    val receivable: VipGiftsStatus,//领取状态 0可领取 1本轮已领取 2本轮不可领取（会员时长不足）
    val expiry: Int,//有效期（单位月）
)
