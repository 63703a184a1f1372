/*
 * Holds one income entry; every field has a default except withdrawalFailReasons, which may be
 * null.
 */
package com.jz.jzdj.data.response

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class MineIncomeMoneyBean(
    var id: String = "",
    var type: Int = 0,
    var sourceType: String = "",
    var time: Long = 0,
    var amount: Double = 0.0,
    val withdrawalFailReasons: List<String>?,
)
