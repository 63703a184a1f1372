package com.jz.jzdj.data.response

import com.jz.jzdj.data.vm.SignInSourceType
import com.jz.jzdj.ui.dialog.signIn.SignInFromType

/**
 * The sign-in dialog to open, as SignInPresenter shows it.
 */
data class SingInOpenBeanVM(
    val type: Int,
    val sourceType: SignInSourceType,
    val fromType: SignInFromType
)
