/*
 * One gold-income row, holding just three display strings.
 */
package com.jz.jzdj.data.vm

data class MineIncomeGoldItemVM(
    val name: String,
    val data: String,
    val number: String
)
