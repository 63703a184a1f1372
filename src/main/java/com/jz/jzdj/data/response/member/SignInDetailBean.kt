package com.jz.jzdj.data.response.member

import com.jz.jzdj.data.response.AdInfo

/**
 * A sign-in's days (v2/sign/daily/detail, v2/sign/new_user/detail): the dialog's texts, whether
 * it shows (isShow), whether today is signed (isSigned), the days, and the ad offer of today's
 * signed day.
 */
data class SignInDetailBean(
    val topTitle: String? = null,
    val topDesc: String? = null,
    val bottomDesc: String? = null,
    val isShow: Boolean = false,
    val isSigned: Boolean = false,
    val list: List<SignInDayBean>? = null,
    val adConfig: AdInfo? = null,
)

/**
 * One day of a sign-in: its prize (prizeType 2 is a gift), the cash it lets withdraw in cents,
 * whether it is signed and whether it is today.
 */
data class SignInDayBean(
    val prizeType: Int = 0,
    val prizeVal: Int = 0,
    val privilegeCashVal: Int = 0,
    val isSign: Boolean = false,
    val isCurrentDay: Boolean = false,
)
