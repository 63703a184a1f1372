package com.jz.jzdj.data.vm

/**
 * What a sign-in dialog shows around its button: the title, subtitle and tips texts (the
 * server's top title, top and bottom descriptions), the button's text, whether it is greyed out,
 * and whether the ad image beside it shows.
 */
data class SignInButtonState(
    val title: String,
    val subTitle: String,
    val tips: String,
    val buttonText: String,
    val buttonDisabled: Boolean,
    val imageVisible: Boolean = false,
)
