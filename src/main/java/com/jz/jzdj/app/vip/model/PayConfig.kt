/*
 * Holds two nullable auto-renew display flags; constructor defaults are 0 and 2.
 */
package com.jz.jzdj.app.vip.model

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class PayConfig(
    val showAutoRenew: Int? = 0, //免广会员 1-展示自动续费
    val vipPageShowAutoRenew: Int? = 2 //限免副标题：自动续费
)
