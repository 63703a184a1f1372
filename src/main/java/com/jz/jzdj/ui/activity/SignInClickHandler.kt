/*
 * Runs sign-in; success refreshes the dialog, failure toasts the server message and dismisses it.
 */
package com.jz.jzdj.ui.activity

import com.jz.jzdj.ui.dialog.SignInDialog
import com.lib.common.ext.showToast

internal suspend fun MainActivity.handleSignInClick(dialog: SignInDialog) {
    val response = viewModel.loginSignIn()
    if (response.isSuccessful) {
        // Success with null data leaves the dialog open and unchanged.
        response.data?.let {
            dialog.updateSignState(it)
        }
    } else {
        response.msg.showToast()
        dialog.dismiss()
    }
}
