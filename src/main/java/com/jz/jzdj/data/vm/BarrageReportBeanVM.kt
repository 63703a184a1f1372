/*
 * Holds one tagged report option whose isCheck flag can be toggled.
 */
package com.jz.jzdj.data.vm

data class BarrageReportBeanVM(
    val index: Int,
    val id: Int,
    val tag: String,
    var isCheck: Boolean
)
