package com.jz.jzdj.data.response

/**
 * The user's group (user/v1/pack).
 */
data class UserGroupBean(
    val userGroup: Int = 0,
)
