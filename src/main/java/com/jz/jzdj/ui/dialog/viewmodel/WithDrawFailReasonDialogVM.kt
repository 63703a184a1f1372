/*
 * Wraps the reason list so the layout binding can read it.
 */
package com.jz.jzdj.ui.dialog.viewmodel

data class WithDrawFailReasonDialogVM(private val reasons: List<String>) {

    fun getReasonItems() = reasons

}
