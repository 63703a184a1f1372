package com.jz.jzdj.ui.dialog.signIn

/**
 * What the sign-in dialog's button does when pressed, by the state of today's sign-in.
 */
enum class ClickStatus {
    No_Sign_In,
    WatchAd_Double,
    Reminder_Tomorrow,
    Sign_In_Finish
}
