/*
 * Pairs a dialog type number with the coin dialog's content.
 */
package com.jz.jzdj.data.response

data class JSCoinDialogConfigBean(val type:Int,val data:JSCoinDialogContentBean)
