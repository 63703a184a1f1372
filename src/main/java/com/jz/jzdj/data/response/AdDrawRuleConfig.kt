package com.jz.jzdj.data.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The draw ad rule of the detail page; -1 or a missing value leaves the caller's default. */
@Parcelize
data class AdDrawRuleConfig(
    val is_disable_down_slide: Int? = null,
    val detail_draw_interval: Int? = null,
    val detail_draw_start: Int? = null,
    val detail_draw_disable_interval: Int? = null,
    val disable_slide_time: Int? = null,
) : Parcelable
