package com.jz.jzdj.data.vm

/**
 * Which sign-in a dialog shows: the daily one, or the new user's.
 */
enum class SignInSourceType {
    NORMAL,
    NEWUSER
}
