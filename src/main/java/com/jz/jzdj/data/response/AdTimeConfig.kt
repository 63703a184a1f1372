package com.jz.jzdj.data.response

/** The timing part of the remote "ad_config", in seconds. */
data class AdTimeConfig(
    val theater_detail_page_vip_show_interval: Int = 0,
    val warm_start_trigger_interval: Int = 0,
)
