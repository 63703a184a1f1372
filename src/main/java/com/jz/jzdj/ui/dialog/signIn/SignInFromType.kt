package com.jz.jzdj.ui.dialog.signIn

/**
 * Where a sign-in dialog was opened from: the app's own screens, or a web page through the bridge.
 */
enum class SignInFromType {
    Native,
    H5
}
