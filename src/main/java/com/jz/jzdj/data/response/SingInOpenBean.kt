package com.jz.jzdj.data.response

/**
 * A web page's request to open the sign-in dialog: type 0 opens it, and newuser other than 0 asks
 * for the new user's sign-in.
 */
data class SingInOpenBean(
    val type: Int,
    val newuser: Int
)
