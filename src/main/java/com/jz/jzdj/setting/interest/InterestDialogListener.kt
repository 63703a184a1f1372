/*
 * Declares two callbacks, one for dismissing a dialog and one for confirming it.
 */
package com.jz.jzdj.setting.interest

interface InterestDialogListener {
    fun onDismiss()
    fun onConfirm()
}
