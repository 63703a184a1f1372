/*
 * Pairs last_id, default 0, with a mutable, initially empty MineIncomeMoneyBean list.
 */
package com.jz.jzdj.data.response

data class MineIncomeMoneyListBean constructor(
    var last_id: Int = 0,
    val list: MutableList<MineIncomeMoneyBean> = mutableListOf(),
)
