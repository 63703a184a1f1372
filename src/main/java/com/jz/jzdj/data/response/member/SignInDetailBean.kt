package com.jz.jzdj.data.response.member

import com.jz.jzdj.data.response.AdInfo
import gsonannotator.common.AutoJsonAdapter

/**
 * A sign-in calendar (daily or new user): its texts, whether its dialog shows, whether today is
 * signed, the days and the ad offer that doubles today's prize.
 */
@AutoJsonAdapter
data class SignInDetailBean(
    val topTitle: String? = null,
    val topDesc: String? = null,
    val bottomDesc: String? = null,
    val isShow: Boolean = false,
    val isSigned: Boolean = false,
    val list: List<SignInTaskItem>? = null,
    val adConfig: AdInfo? = null,
)
