/*
 * One cash-income row; its click callback receives the row itself.
 */
package com.jz.jzdj.data.vm

data class MineIncomeCashItemVM(
    val name: String,
    val data: String,
    val number: String,
    val failReasons:List<String>?,
    val onClickFailReason: (MineIncomeCashItemVM) -> Unit
)
