/*
 * Coin dialog amount and texts; only remark and url may be null.
 */
package com.jz.jzdj.data.response

data class JSCoinDialogContentBean(val coin:Int,val title:String,val buttonTitle:String,val subButtonTitle:String,val remark:String?,val url:String?)
