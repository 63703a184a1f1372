package com.jz.jzdj.data.response

/**
 * The user's profile (app/user/v1/get_info). avatar is the image URL, or the picked image's Uri
 * while an edit is not saved yet. An audit status of 1 is under review, 3 rejected.
 */
data class UserInfoBean(
    var avatar: Any? = null,
    var nickname: String? = null,
    var gender: Int? = null,
    var birthday: Long? = null,
    val avatarAuditStatus: Int = 0,
    val nicknameAuditStatus: Int = 0,
    val alertMsg: String? = null,
)
