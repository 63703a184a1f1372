/*
 * Holds one gold income record; every field is mutable and defaults to empty or zero.
 */
package com.jz.jzdj.data.response

data class MineIncomeGoldBean(
    var account_id: String = "",
    var name: String = "",
    var created_time: String = "",
    var use_type: Int = 0,
    var species: Int = 0
)
