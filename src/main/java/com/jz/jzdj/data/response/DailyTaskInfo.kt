/*
 * Mutable holder whose nullable fields default to zero coins and false.
 */
package com.jz.jzdj.data.response

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class DailyTaskInfo(
    var coinNum: Int? = 0, // 金币数量
    var hasCoin: Boolean? = false, // 是否有金币领取
)
