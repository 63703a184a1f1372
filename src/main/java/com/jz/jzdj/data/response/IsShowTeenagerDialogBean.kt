/*
 * A bean built without a value defaults to NOT_SHOW, hiding the dialog.
 */
package com.jz.jzdj.data.response

/**
 * 是否展示青少年模式弹窗
 * is_show 0.不展示  1.展示
 */
data class IsShowTeenagerDialogBean(
    var is_show:Int = NOT_SHOW
){
    companion object {
        const val NOT_SHOW = 0
        const val SHOW = 1
    }
}
