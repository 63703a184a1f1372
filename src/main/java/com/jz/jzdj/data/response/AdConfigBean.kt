package com.jz.jzdj.data.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One ad slot of the ad config: the trigger (placement) it serves, the ad id and type, and the
 * limits its callers read.
 */
@Parcelize
data class AdConfigBean(
    val trigger: Int = 0,
    val ad_id: String = "",
    val type: Int = 0,
    val desc: String = "",
    val ad_click_limit_count: Int = 0,
    val theater_detail_page_bottom_feeds_refresh_interval: Int? = null,
) : Parcelable
