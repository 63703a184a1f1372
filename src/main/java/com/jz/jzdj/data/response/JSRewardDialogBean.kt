/*
 * Carries a reward dialog's coin amount, title, two button labels and an optional remark.
 */
package com.jz.jzdj.data.response

data class JSRewardDialogBean(val coin: Int, val title: String, val buttonTitle: String, val subButtonTitle: String, val remark: String?){
    /**
     * Declared in the class body, so the data-class equals, hashCode, copy and toString ignore it,
     * and it starts as null.
     */
    var closeTilte:String?=null
}
